/*
 * Implements StatsLogger by wrapping each logging request in a Callable task that runs on the
 * given executor, with a FailedLogCallback that names the listed atom ids if the task fails. The
 * static BucketBounds tables and bucketFor turn raw measurements into small levels, and
 * computeBitmask folds a set of keys into int flags. throttle keeps a last-logged time per atom id
 * so a group of atoms is written at most once per minute. AtomsLogTask reads atomWriter, userId
 * and componentHash from this object when it writes atoms.
 */
package unnamed;

import android.content.ComponentName;

import java.time.Duration;
import java.time.Instant;
import j$.util.Map$_EL;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class MetricsCollector
        implements StatsLogger {

    /**
     * throttle compares whole seconds with a strict greater-than, so an id is allowed again only
     * after at least 61 full seconds; 60.9 s truncates to 60 and is still blocked.
     */
    private static final Duration WINDOW =
                Duration.ofMinutes(1);
    /**
     * Every table is ascending by threshold and ends with a level-only step. bucketFor returns the
     * first level whose threshold exceeds the value, so here 999 gives 1, 1000 gives 2 and 150000
     * falls to the catch-all step, level 6.
     */
    public static final BucketBounds[] pullLatencyBuckets=
                new BucketBounds[] {
                    new BucketBounds(1000.0F, 1),
                    new BucketBounds(10000.0F, 2),
                    new BucketBounds(25000.0F, 3),
                    new BucketBounds(50000.0F, 4),
                    new BucketBounds(100000.0F, 5),
                    new BucketBounds(6)};
    public static final BucketBounds[] sizeBuckets=
                new BucketBounds[] {
                    new BucketBounds(5.0F, 1),
                    new BucketBounds(10.0F, 2),
                    new BucketBounds(25.0F, 3),
                    new BucketBounds(50.0F, 4),
                    new BucketBounds(5)};
    public static final BucketBounds[] byteBuckets=
                new BucketBounds[] {
                    new BucketBounds(10.0F, 1),
                    new BucketBounds(25.0F, 2),
                    new BucketBounds(50.0F, 3),
                    new BucketBounds(100.0F, 4),
                    new BucketBounds(5)};
    public static final BucketBounds[] errorBuckets=
                new BucketBounds[] {
                    new BucketBounds(10.0F, 1),
                    new BucketBounds(25.0F, 2),
                    new BucketBounds(50.0F, 3),
                    new BucketBounds(4)};
    public static final BucketBounds[] durationBuckets=
                new BucketBounds[] {
                    new BucketBounds(5.0F, 1),
                    new BucketBounds(10.0F, 2),
                    new BucketBounds(25.0F, 3),
                    new BucketBounds(5)};
    public static final BucketBounds[] frameBuckets=
                new BucketBounds[] {
                    new BucketBounds(5.0F, 1),
                    new BucketBounds(10.0F, 2),
                    new BucketBounds(25.0F, 3),
                    new BucketBounds(5)};
    public static final BucketBounds[] countBuckets=
                new BucketBounds[] {
                    new BucketBounds(1.0F, 1),
                    new BucketBounds(3.0F, 2),
                    new BucketBounds(5.0F, 3),
                    new BucketBounds(10.0F, 4),
                    new BucketBounds(5)};
    public static final BucketBounds[] rateBuckets=
                new BucketBounds[] {
                    new BucketBounds(100.0F, 1),
                    new BucketBounds(500.0F, 2),
                    new BucketBounds(1000.0F, 3),
                    new BucketBounds(5000.0F, 4),
                    new BucketBounds(5)};
    public static final BucketBounds[] smallCountBuckets=
                new BucketBounds[] {
                    new BucketBounds(1.0F, 1),
                    new BucketBounds(5.0F, 2),
                    new BucketBounds(10.0F, 3),
                    new BucketBounds(4)};
    public static final BucketBounds[] longLatencyBuckets=
                new BucketBounds[] {
                    new BucketBounds(1000.0F, 1),
                    new BucketBounds(10000.0F, 2),
                    new BucketBounds(25000.0F, 3),
                    new BucketBounds(50000.0F, 4),
                    new BucketBounds(100000.0F, 5),
                    new BucketBounds(6)};
    public static final BucketBounds[] cpuBuckets=
                new BucketBounds[] {
                    new BucketBounds(10.0F, 1),
                    new BucketBounds(25.0F, 2),
                    new BucketBounds(50.0F, 3),
                    new BucketBounds(100.0F, 4),
                    new BucketBounds(5)};
    public static final BucketBounds[] memoryBuckets=
                new BucketBounds[] {
                    new BucketBounds(2.0F, 1),
                    new BucketBounds(5.0F, 2),
                    new BucketBounds(10.0F, 3),
                    new BucketBounds(25.0F, 4),
                    new BucketBounds(50.0F, 5),
                    new BucketBounds(100.0F, 6),
                    new BucketBounds(7)};
    /**
     * Thresholds are milliseconds built from TimeUnit, from 1000 for one second up to 10800000 for
     * three hours; all are exact in float.
     */
    public static final BucketBounds[] alarmDurationBuckets=
                new BucketBounds[]{new BucketBounds((float) TimeUnit.SECONDS.toMillis(1L), 1),
                        new BucketBounds((float)TimeUnit.SECONDS.toMillis(10L), 2),
                        new BucketBounds((float)TimeUnit.SECONDS.toMillis(20L), 3),
                        new BucketBounds((float)TimeUnit.SECONDS.toMillis(40L), 4),
                        new BucketBounds((float)TimeUnit.MINUTES.toMillis(1L), 5),
                        new BucketBounds((float)TimeUnit.MINUTES.toMillis(10L), 6),
                        new BucketBounds((float)TimeUnit.MINUTES.toMillis(30L), 7),
                        new BucketBounds((float)TimeUnit.HOURS.toMillis(1L), 8),
                        new BucketBounds((float)TimeUnit.HOURS.toMillis(3L), 9),
                        new BucketBounds(10)
                };
    public static final BucketBounds[] minuteBuckets=
                new BucketBounds[]{new BucketBounds((float)TimeUnit.SECONDS.toMillis(1L), 1),
                        new BucketBounds((float)TimeUnit.SECONDS.toMillis(10L), 2),
                        new BucketBounds((float)TimeUnit.SECONDS.toMillis(20L), 3),
                        new BucketBounds((float)TimeUnit.SECONDS.toMillis(40L), 4),
                        new BucketBounds((float)TimeUnit.MINUTES.toMillis(1L), 5),
                        new BucketBounds((float)TimeUnit.MINUTES.toMillis(10L), 6),
                        new BucketBounds((float)TimeUnit.MINUTES.toMillis(30L), 7),
                        new BucketBounds((float)TimeUnit.MINUTES.toMillis(60L), 8),
                        new BucketBounds((float)TimeUnit.MINUTES.toMillis(180L), 9),
                        new BucketBounds(10)
                        };
    /**
     * TimeUnit.SECONDS.toSeconds(1000L) is simply 1000, so the steps run 1, 10, 50, 100, 300, 600,
     * 1000 before the catch-all.
     */
    public static final BucketBounds[] secondBuckets=
                new BucketBounds[]{new BucketBounds((float)1, 1),
                        new BucketBounds((float)10, 2),
                        new BucketBounds((float)50, 3),
                        new BucketBounds((float)100, 4),
                        new BucketBounds((float)300, 5),
                        new BucketBounds((float)600, 6),
                        new BucketBounds((float)TimeUnit.SECONDS.toSeconds(1000L), 7),
                        new BucketBounds(10)
                        };
    public static final BucketBounds[] delayBuckets=
                new BucketBounds[] {
                    new BucketBounds(5.0F, 1),
                    new BucketBounds(10.0F, 2),
                    new BucketBounds(25.0F, 3),
                    new BucketBounds(50.0F, 4),
                    new BucketBounds(5)};
    public static final BucketBounds[] intervalBuckets=
                new BucketBounds[]{new BucketBounds(1.0E4F, 1),
                        new BucketBounds(5.0E4F, 2),
                        new BucketBounds(1.0E5F, 3),
                        new BucketBounds(3.0E5F, 4),
                        new BucketBounds(6.0E5F, 5),
                        new BucketBounds(1.0E6F, 6),
                        new BucketBounds(5.0E6F, 7),
                        new BucketBounds((int) 8)};
    public static final BucketBounds[] largeCountBuckets=
                new BucketBounds[] {
                    new BucketBounds(100.0F, 1),
                    new BucketBounds(1000.0F, 2),
                    new BucketBounds(10000.0F, 3),
                    new BucketBounds(100000.0F, 4),
                    new BucketBounds(1.0E7F, 5),
                    new BucketBounds(6)};

    public boolean hasPendingLog;
    /**
     * Maps an atom id to the Instant throttle last stamped it; an id never stamped defaults to
     * EPOCH, so its first check always passes.
     */
    private final Map lastLoggedTimes;
    public int pullCount;
    public int failureCount;
    public int skipCount;
    public final Set loggedAtomIds;
    public final int componentHash;
    public final int userId;
    private final ExecutorService executor;
    public final TelemetryRegistry atomWriter;
    private final ClockRegistry statsHolder;

    public MetricsCollector(int userId, ComponentName componentName,
                            ExecutorService executor,
                            TelemetryRegistry atomWriter,
                            ClockRegistry statsHolder) {

        this.hasPendingLog = false;
        this.lastLoggedTimes =
                new HashMap();
        this.pullCount = 0;
        this.failureCount = 0;
        this.skipCount = 0;
        this.loggedAtomIds =
                new HashSet();

        // Only the hash of the component name is kept and reported, not the name itself.
        this.componentHash = componentName.hashCode();
        this.userId = userId;
        this.executor = executor;
        this.atomWriter = atomWriter;
        this.statsHolder = statsHolder;
    }

    /**
     * ORs together the mapped values of set members found in the map; members not in the map add
     * nothing. For example, map {A:1, B:4} and set {A, B, C} give 5, and an empty set gives 0.
     */
    public static int computeBitmask(Set set, Map map) {
        int result = 0;

        for (Object object : set) {
            if (map.containsKey(object)) {
                result |= ((Integer) map.get(object)).intValue();
            }
        }
        return result;
    }

    /**
     * Linear scan against float thresholds, with the long widened to float. For example 30 against
     * sizeBuckets fails 5, 10 and 25 and passes 50, giving level 4; negative values land in the
     * first level. The final return covers values at or above every threshold and throws
     * ArrayIndexOutOfBoundsException for an empty table.
     */
    public static final int bucketFor(long value, BucketBounds... bounds) {

        for (BucketBounds bucketBounds : bounds) {

            if (value < bucketBounds.threshold) {

                return bucketBounds.level;
            }
        }
        return bounds[bounds.length-1].level;
    }

    @Override // StatsLogger
    public final ImageStatsListener newCollector() {
        // Each call returns a fresh collector bound to this logger, which logCollected later reads
        // back.
        return new DrawableStatsCollector(statsHolder, this);
    }

    @Override // StatsLogger
    public final void logAtomA(int val) {
        // logAtomA and logAtomB differ only in the third CounterTask argument, 1 or 2, and the
        // atom id named on failure, 750 or 749.
        submitTask(new CounterTask(this, val, 1), 750);
    }

    @Override // StatsLogger
    public final void logAtomB(int val) {
        submitTask(new CounterTask(this, val, 2), 749);
    }

    @Override // StatsLogger
    public final void logCollected(ImageStatsListener listener) {
        // Listeners of any other type are ignored without logging.
        if (listener instanceof DrawableStatsCollector) {
            DrawableStatsCollector statsCollector =
                    (DrawableStatsCollector) listener;

            long time =
                    statsCollector.createdAtMillis;

            // Elapsed time since the collector's creation is cast to int milliseconds, and the
            // drawable type set becomes a mask through ByteMasks.fromSet.
            MetricsRecord record = new MetricsRecord(
                    statsCollector.finished,
                    (int)(System.currentTimeMillis()
                            - time),
                    statsCollector.firstValue,
                    statsCollector.lastValue,
                    ByteMasks.fromSet(
                           statsCollector.drawableTypes),
                    statsCollector.maxBitmapBytes,
                    statsCollector.maxPixelCount);

            // When the record's skip flag is set nothing is submitted; otherwise a failure names
            // atoms 748, 751 and 750.
            if (!record.skip) {
                submitTask(
                       new StatsTask(this, record, 2),
                       748,
                       751,
                       750);
            }
        }
    }

    @Override // StatsLogger
    public final void logRange(int value, int count) {
        // Value and count go to AtomReportTask unchanged; a failure is reported as atom 737.
        submitTask(new AtomReportTask(this, value, count), 737);
    }

    @Override // StatsLogger
    public final void logLevel(int level) {
        // No atom ids are passed, so a failure here logs an empty id list.
        submitTask(new CounterTask(this, level, 0));
    }

    @Override // StatsLogger
    public final void logSettings(
            TileUpdate sessionData, boolean finished) {
        // The finished flag is handed to FreshnessTask with the session data; a failure names atom
        // 747.
        submitTask(new FreshnessTask(this,
                        sessionData, finished),
                747);
    }

    @Override // StatsLogger
    public final void logEvent(TileStateInfo record) {
        // StatsTask runs with mode 0 here and 2 in logCollected; a failure names atom 746.
        submitTask(new StatsTask(this, record, 0), 746);
    }

    /**
     * The callable is wrapped in CallableAdapter and submitted through a listening decorator of
     * the executor; the failure listener runs on the same executor. The atom ids are used only in
     * that failure message.
     */
    public final void submitTask(Callable callable, int... atomIds) {
        ArrayListImpl value =
                FutureUtils.listeningDecorator(executor)
                        .submit(new CallableAdapter(callable, null));

        value.addListener(new FailedLogCallback(this,
                       value, atomIds), executor);
    }

    /**
     * Two passes: the first returns false at the first key stamped within the window and updates
     * nothing; only when every key passes does the second stamp all of them with the current time.
     * For example, if 741 was stamped 30 s ago, throttle(741, 742, 744, 743) returns false and
     * leaves 742 to 744 untouched.
     */
    public final boolean throttle(Integer... keys) {
        Duration duration;
        Instant originalTime;
        int index;

        index = 0;

        while (index < keys.length) {
            originalTime =
                    (Instant)
                            Map$_EL.getOrDefault(lastLoggedTimes,
                                    keys[index],
                                    (Instant)Instant.EPOCH);
            duration = Duration.between(originalTime,
                            Instant.now());

            if (duration.toSeconds() > WINDOW.toSeconds()) {
                index++;
            } else {
                return false;
            }
        }

        index = 0;

        while (index < keys.length) {
            lastLoggedTimes.put(keys[index],
                    Instant.now());
            index++;
        }
        return true;
    }
}
