/*
 * Future callback for one job-scheduling attempt. On success the manager's static state is reset,
 * but only when a task Runnable was supplied. On failure the job id is logged as an error with the
 * throwable when VersionUtils.isSupported() holds, and as a warning otherwise.
 */
package unnamed;

import java.util.concurrent.Future;

final class JobScheduleCallback extends FutureCallbackListener {
    final int jobId;
    final Runnable task;

    public JobScheduleCallback(Future future, int i, Runnable runnable) {
        super(future);
        this.jobId = i;
        this.task = runnable;
    }

    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        Logger logger = ProtoTilesLogger.INSTANCE;
        if (this.task != null) {
            ProtoTilesManagerImpl.resetState();
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        if (VersionUtils.isSupported()) {
            ProtoTilesLogger.logErrorWithThrowable("ProtoTilesManagerImpl", th, "Failed scheduling job. id=" + this.jobId);
        } else {
            ProtoTilesLogger.logWarningWithCause(th, "Could not schedule job. id=" + this.jobId);
        }
    }
}
