package unnamed;

/**
 * The settings that a tile's requests and events go through (its provider, executors and
 * timeouts). ProtoTilesRuntime implements it.
 */
public interface TileConfiguration {
}
