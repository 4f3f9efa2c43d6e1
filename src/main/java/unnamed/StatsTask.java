/*
 * Callable whose kind picks one of four jobs. Kind 0 reports a TileStateInfo's serialized size and
 * entry count as atom 746 through a type-6 ParamsParcel. Kind 1 waits for a tile response future
 * and a title future and combines them. Kind 2 reports a MetricsRecord's timings, memory readings,
 * drawable-type mask, interval and count as atoms 748 and 751. Any other kind writes a snapshot
 * file. The two constructors differ only in parameter order and in the declared type of target, so
 * callers must pass objects the chosen kind can cast.
 */
package unnamed;

import androidx.wear.ambient.AmbientLifecycleObserverKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.logging.Level;

public final class StatsTask implements Callable {
    private final int kind;
    public final Object target;
    public final Object source;

    public StatsTask(MetricsCollector target, Object source, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    public StatsTask(Object source, Object target, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                // Blocks on the source future before the target future.
                RcTileResponse rcTileResponse = (RcTileResponse) FutureUtils.await((Future) this.source);
                // Throws NullPointerException here if the awaited response is null.
                rcTileResponse.getClass();
                return RcTileResponse.withTitle(rcTileResponse, (String) FutureUtils.await((Future) this.target));
            }
            if (kind != 2) {
                SnapshotWriter snapshotWriter = (SnapshotWriter) this.target;
                SnapshotTarget snapshotTarget = (SnapshotTarget) this.source;
                File tempFile = null;
                try {
                    // The snapshot is written to a temp file in the same directory, then flushed,
                    // synced and renamed over the target, so a failure before the rename leaves
                    // the existing snapshot untouched.
                    File snapshotFile = new File((String) snapshotTarget.pathSupplier.get());
                    FileUtils.ensureDirectory(snapshotFile);
                    tempFile = File.createTempFile("snapshot", ".pb", snapshotFile.getParentFile());
                    try (FileOutputStream stream = new FileOutputStream(tempFile)) {
                        snapshotWriter.write(stream);
                        stream.flush();
                        stream.getFD().sync();
                    }
                    // renameTo signals failure only by returning false, so that case is turned
                    // into an IOException and goes through the same cleanup.
                    if (!tempFile.renameTo(snapshotFile)) {
                        throw new IOException(((Object) tempFile) + " could not be renamed to " + snapshotFile.toString());
                    }
                } catch (IOException | RuntimeException e) {
                    // tempFile is null only when the failure came before createTempFile returned.
                    // A SecurityException from delete is attached to the original error instead of
                    // replacing it.
                    if (tempFile != null) {
                        try {
                            tempFile.delete();
                        } catch (SecurityException deleteError) {
                            e.addSuppressed(deleteError);
                        }
                    }
                    // Failures are logged, not rethrown; call returns null either way.
                    AmbientLifecycleObserverKt.logFormatted(Level.WARNING, snapshotTarget.holder.getLogger(), e, "Failed to update snapshot for %s flags may be stale.", new Object[]{snapshotTarget.label});
                }
                return null;
            }
            MetricsCollector providerStatsLogger = (MetricsCollector) this.target;
            // A single throttle call covering 748 and 751 gates both logs, so this call logs both
            // atoms or neither.
            if (providerStatsLogger.throttle(new Integer[]{748, 751})) {
                MetricsRecord metricsRecord = (MetricsRecord) this.source;
                long firstMemoryValue = metricsRecord.firstMemoryValue;
                TelemetryRegistry telemetryRegistry = providerStatsLogger.atomWriter;
                int userId = providerStatsLogger.userId;
                int componentHash = providerStatsLogger.componentHash;
                BucketBounds[] memoryBuckets = MetricsCollector.memoryBuckets;
                // Both memory readings are bucketed with the same memoryBuckets table.
                telemetryRegistry.logAtomSix(748, userId, componentHash, MetricsCollector.bucketFor(metricsRecord.elapsedValue, MetricsCollector.secondBuckets), MetricsCollector.bucketFor(firstMemoryValue, memoryBuckets), MetricsCollector.bucketFor(metricsRecord.secondMemoryValue, memoryBuckets));
                telemetryRegistry.logAtomSix(751, userId, componentHash, MetricsCollector.computeBitmask(metricsRecord.drawableTypes, StatsFieldMaps.drawableTypeMap), MetricsCollector.bucketFor(metricsRecord.intervalValue, MetricsCollector.intervalBuckets), MetricsCollector.bucketFor(metricsRecord.countValue, MetricsCollector.largeCountBuckets));
            }
            return null;
        }
        Integer atomId = 746;
        MetricsCollector providerStatsLogger = (MetricsCollector) this.target;
        if (providerStatsLogger.throttle(new Integer[]{atomId})) {
            TileStateInfo activityCounts = (TileStateInfo) this.source;
            int totalBucket = MetricsCollector.bucketFor(activityCounts.getSerializedSize(), MetricsCollector.longLatencyBuckets);
            int entryBucket = MetricsCollector.bucketFor(((TileStateInfo) this.source).idToValue_.size(), MetricsCollector.cpuBuckets);
            TelemetryRegistry telemetryRegistry = providerStatsLogger.atomWriter;
            int userId = providerStatsLogger.userId;
            int componentHash = providerStatsLogger.componentHash;
            // The list matches the ParamsParcel type-6 layout. Slot 1 holds the atom id, slot 2
            // the user id and slot 3 the component hash. Slot 4 holds the constant true, and slots
            // 5 and 6 hold the entry-count and size buckets.
            telemetryRegistry.postAtom(new ParamsParcel(ImmutableListFactory.of((byte) 6, atomId, userId, componentHash, true, entryBucket, totalBucket)));
        }
        return null;
    }
}
