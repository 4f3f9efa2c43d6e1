// Stand-in for an outside update handed to a holder's receiver
// (AmbientModeSupport$AmbientController.onUpdate, DispatchTask 1): it carries one value, which the
// receiver takes as it is.
package unnamed;

public final class ControllerUpdate {
    public final Object value;

    public ControllerUpdate(Object value) {
        this.value = value;
    }
}
