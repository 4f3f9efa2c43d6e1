// Stand-in for the layout-rendering library (a renderer): a receiver of one state entry's changes.
package unnamed;

public interface TileListener {
    void onTileRemoved();

    void onTileChanged(TileValue value);
}
