// Stand-in for AndroidX Lifecycle's event observer (LifecycleEventObserver).
package unnamed;

public interface LifecycleEventObserver extends Source {
    void onStateChanged(Sink owner, ContextHolder event);
}
