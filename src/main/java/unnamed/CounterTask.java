/*
 * Callable whose kind, fixed at construction, picks one reporting path on a shared
 * MetricsCollector. Kind 0 bumps one of the owner's pull, failure or skip counters, and when
 * throttle(745) allows, logs all three and resets them. Kind 1 gathers values in loggedAtomIds
 * and, when throttle(750) allows, flushes them as one bitmask in atom 750. Any other kind logs
 * atom 749. Counters and the set live on the owner, so they accumulate across calls until a
 * throttled log drains them.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Callable;

public final class CounterTask implements Callable {
    private final int kind;
    public final MetricsCollector owner;
    public final int value;

    public CounterTask(MetricsCollector owner, int value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                int value = this.value;
                MetricsCollector providerStatsLogger = this.owner;
                Set set = providerStatsLogger.loggedAtomIds;
                // The set drops duplicates, so repeating a value between flushes does not change
                // the mask.
                set.add(value);
                if (providerStatsLogger.throttle(750)) {
                    // The snapshot is taken before clearing, so the mask covers every value added
                    // since the last flush and the next window starts empty.
                    ImmutableSet snapshot = ImmutableSet.copyOf(set);
                    set.clear();
                    int computeBitmask = MetricsCollector.computeBitmask(snapshot, StatsFieldMaps.intKeyMap);
                    providerStatsLogger.atomWriter.logAtom(750, providerStatsLogger.userId, providerStatsLogger.componentHash, computeBitmask);
                }
                return null;
            }
            MetricsCollector providerStatsLogger = this.owner;
            if (providerStatsLogger.throttle(new Integer[]{749})) {
                int value = this.value;
                // A value of 1 is sent as 2; any other value is sent as 3.
                providerStatsLogger.atomWriter.logAtom(749, providerStatsLogger.userId, providerStatsLogger.componentHash, value == 1 ? 2 : 3);
            }
            return null;
        }
        int value = this.value;
        MetricsCollector providerStatsLogger = this.owner;
        // Values other than 2, 3 and 4 change no counter but can still trigger a flush of the
        // current totals.
        if (value == 2) {
            providerStatsLogger.pullCount++;
        } else if (value == 3) {
            providerStatsLogger.failureCount++;
        } else if (value == 4) {
            providerStatsLogger.skipCount++;
        }
        if (providerStatsLogger.throttle(745)) {
            providerStatsLogger.atomWriter.logAtomSix(745, providerStatsLogger.userId, providerStatsLogger.componentHash, providerStatsLogger.pullCount, providerStatsLogger.failureCount, providerStatsLogger.skipCount);
            providerStatsLogger.pullCount = 0;
            providerStatsLogger.failureCount = 0;
            providerStatsLogger.skipCount = 0;
        }
        return null;
    }
}
