// Stand-in for AndroidX Lifecycle's observer that registers the recreation handler once the owner
// starts (from LegacySavedStateHandleController), kept under this name.
package unnamed;

public class RecreationObserver implements LifecycleEventObserver {
    private final EventSource lifecycle;
    private final SavedStateObserver registry;

    public RecreationObserver(EventSource lifecycle, SavedStateObserver registry) {
        this.lifecycle = lifecycle;
        this.registry = registry;
    }

    @Override
    public void onStateChanged(Sink owner, ContextHolder event) {
        if (event == ContextHolder.ON_START) {
            lifecycle.removeObserver(this);
            registry.handleEvent(LifecycleEvent.class);
        }
    }
}
