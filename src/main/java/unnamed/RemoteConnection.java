package unnamed;

/**
 * The connection to a tile's provider that the tile's events go over: the ProtoTilesRuntime of a
 * layout tile (through TileConfiguration) or the RemoteConnectionImpl of a widget.
 */
public interface RemoteConnection {
}
