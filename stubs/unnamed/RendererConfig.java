// Stand-in for the layout-rendering library (a renderer): the receiver of a tile's rendering statistics.
package unnamed;

public interface RendererConfig {
    /** A new collector of the statistics of one inflation. */
    ImageStatsListener newCollector();

    void cache(ImageStatsListener inflationStats);

    void setSchemaVersion(int major, int minor);

    void setState(TileStateInfo state);

    void applyUpdate(TileUpdate update, boolean resourcesChanged);

    void logRequest(int reason);
}
