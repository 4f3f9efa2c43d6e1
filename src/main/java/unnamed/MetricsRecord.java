/*
 * Carries one collection's image statistics as public final fields, set once by the constructor.
 */
package unnamed;

import java.util.Set;

/**
 * The image statistics of one finished collection (DrawableStatsCollector), as logged in atoms 748
 * and 751: the elapsed milliseconds, the first and last values, the drawable types, the largest
 * bitmap size and the largest pixel count. A collection that was never finished is skipped.
 */
public final class MetricsRecord {
    public final boolean skip;
    public final int elapsedValue;
    public final long firstMemoryValue;
    public final long secondMemoryValue;
    public final Set drawableTypes;
    public final int intervalValue;
    public final int countValue;

    public MetricsRecord(boolean finished, int elapsedValue, int firstValue, int lastValue, Set drawableTypes,
            int maxBitmapBytes, int maxPixelCount) {
        // Stored inverted: skip is true exactly when finished was false.
        this.skip = !finished;
        this.elapsedValue = elapsedValue;
        // The int first and last values are widened into long fields.
        this.firstMemoryValue = firstValue;
        this.secondMemoryValue = lastValue;
        this.drawableTypes = drawableTypes;
        // intervalValue takes maxBitmapBytes and countValue takes maxPixelCount.
        this.intervalValue = maxBitmapBytes;
        this.countValue = maxPixelCount;
    }
}
