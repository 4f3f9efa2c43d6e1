// Stand-in for AndroidX Lifecycle's lifecycle owner (LifecycleOwner), kept under this name.
package unnamed;

public interface Sink {
    EventSource getLifecycle();
}
