/*
 * Coroutine body that builds one JobInfo selected by jobType and schedules it on the receiver's
 * namespaced JobScheduler. Types 1, 2 and 3 map to job ids 1, 2 and 3, and any other type maps to
 * id 4, matching the ids ProtoTilesJobReceiverImpl dispatches on. No job is persisted. A missing
 * service component or a non-success schedule result is raised as IllegalStateException.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.ComponentName;

import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class SchedulePeriodicJob extends SuspendBlock implements Function2<Object, Object, Object> {

    final ProtoTilesJobReceiverImpl receiver;
    final int jobType;

    public SchedulePeriodicJob(ProtoTilesJobReceiverImpl receiver, int jobType, Continuation continuation) {
        super(continuation);
        this.receiver = receiver;
        this.jobType = jobType;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation copy = create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        ((SchedulePeriodicJob) copy).invokeSuspend(unit);
        return null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        JobInfo jobInfo;
        CollectionUtils.throwOnFailure(obj);
        // The component comes from the receiver's lazy provider; null means the job service could
        // not be resolved.
        ComponentName componentName = (ComponentName) this.receiver.componentProvider.get();
        if (componentName != null) {
            if (this.jobType == 1) {
                JobInfo.Builder builder = new JobInfo.Builder(1, componentName);
                // Type 1 becomes job 1: every 12 hours (43,200,000 ms), and only while charging
                // with the battery not low.
                JobInfo.Builder persisted = builder.setPeriodic(TimeUnit.HOURS.toMillis(12L)).setRequiresCharging(true).setRequiresBatteryNotLow(true).setPersisted(false);
                if (CollectionUtils.isDebug()) {
                    persisted.addDebugTag("DAILY_ON_CHARGING");
                }
                jobInfo = persisted.build();
            } else if (this.jobType == 2) {
                JobInfo.Builder builder = new JobInfo.Builder(2, componentName);
                // Type 2 becomes job 2: hourly (3,600,000 ms), and it needs the device idle,
                // charging, and the battery not low.
                JobInfo.Builder persisted = builder.setPeriodic(TimeUnit.HOURS.toMillis(1L)).setRequiresDeviceIdle(true).setRequiresCharging(true).setRequiresBatteryNotLow(true).setPersisted(false);
                if (CollectionUtils.isDebug()) {
                    persisted.addDebugTag("HOURLY_ON_CHARGING");
                }
                jobInfo = persisted.build();
            } else if (this.jobType != 3) {
                JobInfo.Builder builder = new JobInfo.Builder(4, componentName);
                JobInfo.Builder persisted = builder.setPeriodic(TimeUnit.HOURS.toMillis(1L)).setPersisted(false);
                if (CollectionUtils.isDebug()) {
                    persisted.addDebugTag("HOURLY");
                }
                jobInfo = persisted.build();
            } else {
                // One-shot job that only runs once after a short delay.
                JobInfo.Builder builder = new JobInfo.Builder(3, componentName).setMinimumLatency(5000L).setPersisted(false);
                if (CollectionUtils.isDebug()) {
                    builder.addDebugTag("NOOP");
                }
                jobInfo = builder.build();
            }
            int result = this.receiver.jobScheduler.schedule(jobInfo);
            // JobScheduler.schedule returns RESULT_SUCCESS (1) on success; any other result, such
            // as RESULT_FAILURE (0), is turned into an exception.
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
