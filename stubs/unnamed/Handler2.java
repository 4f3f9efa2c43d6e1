// Stand-in for AndroidX Lifecycle's event observer (LifecycleEventObserver), kept under this name.
package unnamed;

public interface Handler2 extends Source {
    void onStateChanged(Sink owner, ContextHolder event);
}
