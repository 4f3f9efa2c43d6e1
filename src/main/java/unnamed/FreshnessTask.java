/*
 * Callable that, when throttle(747) allows, summarizes a TileUpdate's timeline as atom 747. It
 * sends a bucketed entry count, a bucketed average validity duration, the bucketed freshness
 * interval and the flag given at construction. Entries without validity are skipped. Durations
 * under 30 hours are averaged apart from longer ones.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class FreshnessTask implements Callable {
    public final boolean flag;
    public final MetricsCollector owner;
    public final TileUpdate timeline;

    public FreshnessTask(MetricsCollector owner, TileUpdate timeline, boolean flag) {
        this.owner = owner;
        this.timeline = timeline;
        this.flag = flag;
    }

    @Override
    public final Object call() {
        MetricsCollector providerStatsLogger = this.owner;
        if (providerStatsLogger.throttle(new Integer[]{747})) {
            TileUpdate tileUpdate = this.timeline;
            // Counts every entry, including those that have no validity.
            int entryCountBucket = MetricsCollector.bucketFor(tileUpdate.getTileTimeline().timelineEntries_.size(), MetricsCollector.delayBuckets);
            List entries = tileUpdate.getTileTimeline().timelineEntries_;
            // Stays 0 when no entry has validity.
            long duration = 0;
            long shortTotal = 0;
            long longTotal = 0;
            int shortCount = 0;
            int longCount = 0;
            for (int index = 0; index < entries.size(); index++) {
                Validity validity = (Validity) entries.get(index);
                if (validity.hasValidity()) {
                    duration = validity.getValidity().endMillis_ - validity.getValidity().startMillis_;
                    // Entries valid for 30 hours or more are averaged separately.
                    if (TimeUnit.MILLISECONDS.toHours(duration) < 30) {
                        shortTotal += duration;
                        shortCount++;
                    } else {
                        longTotal += duration;
                        longCount++;
                    }
                }
            }
            // The short average wins when there is one: entries of 2h, 4h and 40h give shortTotal
            // 6h over 2, so duration is 3h and the 40h entry is left out. Integer division
            // truncates any leftover milliseconds.
            if (shortCount > 0) {
                duration = shortTotal / shortCount;
            } else if (longCount > 0) {
                duration = longTotal / longCount;
            }
            // The duration bucket is sent only when at least one short entry exists; otherwise 0
            // goes out in that position.
            providerStatsLogger.atomWriter.logAtomFlagged(747, providerStatsLogger.userId, providerStatsLogger.componentHash, entryCountBucket, shortCount != 0 ? MetricsCollector.bucketFor(duration, MetricsCollector.alarmDurationBuckets) : 0, MetricsCollector.bucketFor(tileUpdate.freshnessIntervalMillis_, MetricsCollector.minuteBuckets), this.flag);
        }
        return null;
    }
}
