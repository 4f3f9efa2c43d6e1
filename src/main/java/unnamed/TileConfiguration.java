package unnamed;

/**
 * The settings that a tile's requests and events go through (its provider, executors and
 * timeouts). ProtoTilesRuntime implements it, and a widget's RemoteConnectionImpl, which carries
 * the widget's events.
 */
public interface TileConfiguration extends RemoteConnection {
}
