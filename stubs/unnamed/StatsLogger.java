// Stand-in for the layout-rendering library (a renderer): the receiver of the renderer's statistics.
package unnamed;

public interface StatsLogger {
    ImageStatsListener newCollector();

    void logAtomA(int value);

    void logAtomB(int value);

    void logCollected(ImageStatsListener listener);

    void logRange(int value, int count);

    void logLevel(int level);

    void logSettings(SessionData sessionData, boolean finished);

    void logEvent(TileStateInfo record);
}
