package unnamed;

import android.app.job.JobInfo;
import android.content.ComponentName;

import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that builds the JobInfo for one job type and hands it to the namespaced
 * scheduler. The job ids used here (1, 2, 3, 4) must match the ids that
 * ProtoTilesJobReceiverImpl.startJob dispatches on.
 */
final class SchedulePeriodicJob extends SuspendBlock implements Function2<Object, Object, Object> {

    final ProtoTilesJobReceiverImpl receiver;
    final int jobType;

    public SchedulePeriodicJob(ProtoTilesJobReceiverImpl protoTilesJobReceiverImpl, int jobType, Continuation continuation) {
        super(continuation);
        this.receiver = protoTilesJobReceiverImpl;
        this.jobType = jobType;
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        // Each invoke runs a fresh copy bound to the given continuation. The result of
        // invokeSuspend is discarded, and invoke always returns null.
        Continuation continuation2 = create((CoroutineScope) p1, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        ((SchedulePeriodicJob) continuation2).invokeSuspend(unit);
        return null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        JobInfo build;
        // Rethrows if the incoming result carries a failure, before any scheduling work starts.
        CollectionUtils.throwOnFailure(obj);
        ProtoTilesJobReceiverImpl protoTilesJobReceiverImpl = this.receiver;
        ComponentName componentName = (ComponentName) protoTilesJobReceiverImpl.componentProvider.get();
        // Without a component there is nothing to schedule against, so this throws instead of
        // returning.
        if (componentName != null) {
            int i = this.jobType;
            if (i == 1) {
                JobInfo.Builder builder = new JobInfo.Builder(1, componentName);
                // Job 1 repeats every 12 hours (43,200,000 ms) while charging with battery not
                // low. Jobs built here are not persisted, so none of them survives a reboot.
                JobInfo.Builder persisted = builder.setPeriodic(TimeUnit.HOURS.toMillis(12L)).setRequiresCharging(true).setRequiresBatteryNotLow(true).setPersisted(false);
                if (CollectionUtils.isDebug()) {
                    persisted.addDebugTag("DAILY_ON_CHARGING");
                }
                build = persisted.build();
            } else if (i == 2) {
                // Job 2 runs hourly (3,600,000 ms) and also needs the device idle.
                JobInfo.Builder builder2 = new JobInfo.Builder(2, componentName);
                JobInfo.Builder persisted2 = builder2.setPeriodic(TimeUnit.HOURS.toMillis(1L)).setRequiresDeviceIdle(true).setRequiresCharging(true).setRequiresBatteryNotLow(true).setPersisted(false);
                if (CollectionUtils.isDebug()) {
                    persisted2.addDebugTag("HOURLY_ON_CHARGING");
                }
                build = persisted2.build();
            } else if (i != 3) {
                JobInfo.Builder builder3 = new JobInfo.Builder(4, componentName);
                JobInfo.Builder persisted3 = builder3.setPeriodic(TimeUnit.HOURS.toMillis(1L)).setPersisted(false);
                if (CollectionUtils.isDebug()) {
                    persisted3.addDebugTag("HOURLY");
                }
                build = persisted3.build();
            } else {
                // One-shot job that only runs once after a short delay.
                JobInfo.Builder builder4 = new JobInfo.Builder(3, componentName).setMinimumLatency(5000L).setPersisted(false);
                if (CollectionUtils.isDebug()) {
                    builder4.addDebugTag("NOOP");
                }
                build = builder4.build();
            }
            // JobScheduler.schedule returns RESULT_SUCCESS (1) on success. Any other result
            // becomes an exception.
            int result = protoTilesJobReceiverImpl.jobScheduler.schedule(build);
            if (result != 1) {
                throw new IllegalStateException("Unknown failure.");
            }
            return null;
        } else { throw new IllegalStateException("ProtoTilesJobService not found."); }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SchedulePeriodicJob(this.receiver, this.jobType, continuation);
    }
}
