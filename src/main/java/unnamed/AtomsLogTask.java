/*
 * Callable that, once the logger's throttle lets atoms 741 to 744 through, turns a session's
 * serialized size and a tile-animation snapshot's counters into bucket levels and bitmasks. It
 * then writes four atoms through the logger's atom writer, each tagged with the logger's user id
 * and component hash. If any of the four ids was stamped within the last minute, nothing is
 * written. Both paths return null.
 */
package unnamed;

import j$.util.Collection$_EL;

import java.util.concurrent.Callable;

public final class AtomsLogTask implements Callable {
    public final MetricsCollector logger;
    public final NodeWrapper session;
    public final TileAnimationStats snapshot;

    public AtomsLogTask(MetricsCollector logger, NodeWrapper session, TileAnimationStats snapshot) {
        this.logger = logger;
        this.session = session;
        this.snapshot = snapshot;
    }

    @Override
    public final Object call() {
        // throttle checks all four ids and stamps them together only when every one passes, so the
        // four atoms are written as a group or not at all.
        if (logger.throttle(741, 742, 744, 743)) {
            TileAnimationStats snapshot = this.snapshot;
            // The session's serialized size is bucketed against pullLatencyBuckets: for example
            // 30000 is not below 25000 but is below 50000, giving level 4.
            int delayBucket = MetricsCollector.bucketFor(session.getSerializedSize(), MetricsCollector.pullLatencyBuckets);
            int sizeBucket = MetricsCollector.bucketFor(snapshot.startCount, MetricsCollector.sizeBuckets);
            int countBucket = MetricsCollector.bucketFor(snapshot.maxStartCount, MetricsCollector.byteBuckets);

            TelemetryRegistry atomLogger = logger.atomWriter;
            int userId = logger.userId;
            int componentHash = logger.componentHash;

            atomLogger.logAtomSix(741, userId, componentHash,
                    sizeBucket, countBucket, delayBucket);

            int errorBucket = MetricsCollector.bucketFor(snapshot.totalDuration, MetricsCollector.errorBuckets);
            int durationBucket = MetricsCollector.bucketFor(snapshot.maxLength, MetricsCollector.durationBuckets);
            int frameBucket = MetricsCollector.bucketFor(snapshot.maxEnd, MetricsCollector.frameBuckets);
            // Labels missing from StatsFieldMaps.int32Keys add nothing, so an empty label set
            // yields mask 0.
            int imageTypeMask = MetricsCollector.computeBitmask(snapshot.getLabels(), StatsFieldMaps.int32Keys);

            atomLogger.postAtom(new ParamsParcel(AtomEncoder.ofSeven((byte) 4,
                    742, userId, componentHash,
                    errorBucket, durationBucket, frameBucket, imageTypeMask)));

            // Sums the transition counts after mapping each through CountMapper(5); with no
            // transitions the sum is 0, which is below 1 and lands in level 1.
            int eventCountBucket = MetricsCollector.bucketFor(
                    Collection$_EL.stream(snapshot.getTransitionCounts().values()).mapToInt(new CountMapper(5)).sum(),
                    MetricsCollector.countBuckets);
            int eventMask = MetricsCollector.computeBitmask(snapshot.getTransitionCounts().keySet(), StatsFieldMaps.transitionMap);

            atomLogger.logAtomFlagged(743, userId, componentHash,
                    eventCountBucket,
                    MetricsCollector.bucketFor(snapshot.maxDuration, MetricsCollector.rateBuckets),
                    eventMask,
                    snapshot.unbounded);

            int counterBucket = MetricsCollector.bucketFor(
                    Collection$_EL.stream(snapshot.getStringCounts().values()).mapToInt(new CountMapper(5)).sum(),
                    MetricsCollector.smallCountBuckets);
            int keyMask = MetricsCollector.computeBitmask(snapshot.getStringCounts().keySet(), StatsFieldMaps.chipLabelMap);

            atomLogger.postAtom(new ParamsParcel(AtomEncoder.ofFive((byte) 2,
                    744, userId, componentHash,
                    counterBucket, keyMask)));
        }
        return null;
    }
}
