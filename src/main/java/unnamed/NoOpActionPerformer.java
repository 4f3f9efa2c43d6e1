/*
 * Implements ActionPerformer with an empty body, so performAction drops every next state.
 */
package unnamed;

/** The action performer of a tile view without one: load actions are ignored. */
public final class NoOpActionPerformer implements ActionPerformer {
    public NoOpActionPerformer() {
    }

    @Override
    public void performAction(TileStateInfo nextState) {
    }
}
