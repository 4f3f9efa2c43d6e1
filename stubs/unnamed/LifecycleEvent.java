// Stand-in for AndroidX Lifecycle's handler run when a saved-state owner is recreated
// (LegacySavedStateHandleController.OnRecreation), kept under this name; registered by class.
package unnamed;

public final class LifecycleEvent {
    public LifecycleEvent() {}
}
