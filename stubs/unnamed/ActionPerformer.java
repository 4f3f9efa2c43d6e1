// Stand-in for the layout-rendering library (a renderer): performs a load action with the next state.
package unnamed;

public interface ActionPerformer {
    void performAction(TileStateInfo nextState);
}
