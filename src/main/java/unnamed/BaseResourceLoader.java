package unnamed;

/**
 * The loader of a tile package's own assets that the rendering environment draws from
 * (TileResourcesProvider hands it to a TelemetryRegistry as its DrawableSource).
 */
public class BaseResourceLoader implements DrawableSource {
    /** Whether the environment also gets the two provider-stat slots. */
    public boolean telemetryEnabled;
}
