// Stand-in for AndroidX Lifecycle's adapter of an observer with one method per event
// (DefaultLifecycleObserverAdapter), kept under this name.
package unnamed;

public final class CompositeHandler implements LifecycleEventObserver {
    private final SourceAdapter calls;
    private final LifecycleEventObserver events;

    /** events may be null; calls gets each event first, then events. */
    public CompositeHandler(SourceAdapter calls, LifecycleEventObserver events) {
        this.calls = calls;
        this.events = events;
    }

    @Override
    public void onStateChanged(Sink owner, ContextHolder event) {
        switch (event) {
            case ON_CREATE:
                calls.onCreate(owner);
                break;
            case ON_START:
                calls.onStart(owner);
                break;
            case ON_RESUME:
                calls.onResume(owner);
                break;
            case ON_PAUSE:
                calls.onPause(owner);
                break;
            case ON_STOP:
                calls.onStop(owner);
                break;
            case ON_DESTROY:
                calls.onDestroy(owner);
                break;
            case ON_ANY:
                throw new IllegalArgumentException("ON_ANY must not been send by anybody");
        }
        if (events != null) {
            events.onStateChanged(owner, event);
        }
    }
}
