package unnamed;

/**
 * The content a tile renderer shows: a ProtoLayout tile (PlTileContent) or a RemoteCompose widget
 * (TileContent).
 */
public interface TileContentSource {
    /** Whether the host manages the tile's icon resources (reported to the metadata callback). */
    boolean isIconReserved();
}
