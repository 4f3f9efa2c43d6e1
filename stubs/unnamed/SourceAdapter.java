// Stand-in for AndroidX Lifecycle's observer with one method per event (DefaultLifecycleObserver),
// kept under this name; each method does nothing unless overridden.
package unnamed;

public interface SourceAdapter extends Source {
    default void onCreate(Sink owner) {}

    default void onStart(Sink owner) {}

    default void onResume(Sink owner) {}

    default void onPause(Sink owner) {}

    default void onStop(Sink owner) {}

    default void onDestroy(Sink owner) {}
}
