// Stand-in for the layout-rendering library (a renderer): the receiver of the renderer's statistics.
// RendererConfig is the same receiver under the names its other callers use; each of its calls
// is the call of the same meaning here.
package unnamed;

public interface StatsLogger extends RendererConfig {
    ImageStatsListener newCollector();

    void logAtomA(int value);

    void logAtomB(int value);

    void logCollected(ImageStatsListener listener);

    void logRange(int value, int count);

    void logLevel(int level);

    void logSettings(TileUpdate sessionData, boolean finished);

    void logEvent(TileStateInfo record);

    @Override
    default void cache(ImageStatsListener inflationStats) {
        logCollected(inflationStats);
    }

    @Override
    default void setSchemaVersion(int major, int minor) {
        logRange(major, minor);
    }

    @Override
    default void setState(TileStateInfo state) {
        logEvent(state);
    }

    @Override
    default void applyUpdate(TileUpdate update, boolean resourcesChanged) {
        logSettings(update, resourcesChanged);
    }

    @Override
    default void logRequest(int reason) {
        logLevel(reason);
    }
}
