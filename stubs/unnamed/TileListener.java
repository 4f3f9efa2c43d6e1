// Stand-in for the layout-rendering library (a renderer): a receiver of one state entry's changes.
package unnamed;

public interface TileListener {
    /** The entry's value is about to be removed or replaced (before onTileRemoved/onTileChanged). */
    default void onPreUpdate() {
    }

    void onTileRemoved();

    void onTileChanged(TileValue value);
}
