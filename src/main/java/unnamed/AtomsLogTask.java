package unnamed;

import j$.util.Collection$_EL;

import java.util.concurrent.Callable;

/**
 * Writes the four snapshot atoms 741 to 744 for one component, each field reduced to a bucket
 * level or a bitmask.
 */
public final class AtomsLogTask implements Callable {
    public final MetricsCollector logger;
    public final Layout2 session;
    public final StatsSnapshot snapshot;

    public AtomsLogTask(MetricsCollector logger, Layout2 session, StatsSnapshot snapshot) {
        this.logger = logger;
        this.session = session;
        this.snapshot = snapshot;
    }

    @Override
    public final Object call() {
        // All four ids are throttled together. If any was written within the last minute, none are
        // written; otherwise all four are stamped and written.
        if (logger.throttle(741, 742, 744, 743)) {
            StatsSnapshot snapshot = this.snapshot;
            int delayBucket = MetricsCollector.bucketFor(session.timing().delayMillis(), MetricsCollector.pullLatencyBuckets);
            int sizeBucket = MetricsCollector.bucketFor(snapshot.size, MetricsCollector.sizeBuckets);
            int countBucket = MetricsCollector.bucketFor(snapshot.count, MetricsCollector.byteBuckets);

            AtomLogger atomLogger = logger.atomWriter;
            int userId = logger.userId;
            int componentHash = logger.componentHash;

            atomLogger.logAtomSix(741, userId, componentHash,
                    sizeBucket, countBucket, delayBucket);

            int errorBucket = MetricsCollector.bucketFor(snapshot.errors, MetricsCollector.errorBuckets);
            int durationBucket = MetricsCollector.bucketFor(snapshot.duration, MetricsCollector.durationBuckets);
            int frameBucket = MetricsCollector.bucketFor(snapshot.frames, MetricsCollector.frameBuckets);
            int imageTypeMask = MetricsCollector.computeBitmask(snapshot.imageTypes(), MaskTables.int32Keys);

            atomLogger.postAtom(new AtomEvent(AtomEncoder.ofSeven((byte) 4,
                    742, userId, componentHash,
                    errorBucket, durationBucket, frameBucket, imageTypeMask)));

            // Sums the event map's values and buckets the total. The mask below ORs the bits of
            // the event keys found in the table.
            int eventCountBucket = MetricsCollector.bucketFor(
                    Collection$_EL.stream(snapshot.events().values()).mapToInt(new CountMapper(5)).sum(),
                    MetricsCollector.countBuckets);
            int eventMask = MetricsCollector.computeBitmask(snapshot.events().keySet(), MaskTables.transitionMap);

            atomLogger.logAtomFlagged(743, userId, componentHash,
                    eventCountBucket,
                    MetricsCollector.bucketFor(snapshot.rate, MetricsCollector.rateBuckets),
                    eventMask,
                    snapshot.flagged);

            int counterBucket = MetricsCollector.bucketFor(
                    Collection$_EL.stream(snapshot.counters().values()).mapToInt(new CountMapper(5)).sum(),
                    MetricsCollector.smallCountBuckets);
            int keyMask = MetricsCollector.computeBitmask(snapshot.counters().keySet(), MaskTables.chipLabelMap);

            atomLogger.postAtom(new AtomEvent(AtomEncoder.ofFive((byte) 2,
                    744, userId, componentHash,
                    counterBucket, keyMask)));
        }
        // Returns null whether or not anything was logged.
        return null;
    }
}
