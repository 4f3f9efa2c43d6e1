/*
 * Dispatches scheduler jobs to three work Runnables by job id and runs each one as a coroutine.
 * The coroutine scope combines an independent job with a dispatcher over the given executor. The
 * jobs map holds the last coroutine launched for each id, guarded by the map's lock, so a new
 * start for an id whose coroutine is still active is refused. JobRunner reports completion through
 * the consumer.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.util.Log;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesJobReceiver;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;

public final class ProtoTilesJobReceiverImpl implements ProtoTilesJobReceiver {
    public final Context context;
    private final Runnable dailyTask;
    private final Runnable chargingTask;
    private final Runnable hourlyTask;
    public final CoroutineScope scope;
    public final JobScheduler jobScheduler;
    /**
     * Maps job id to the latest CoroutineJob launched for it. Entries are replaced but never
     * removed, and the map is only read or written under its own lock.
     */
    private final Map jobs;
    public final LazyValue componentProvider;

    public ProtoTilesJobReceiverImpl(Context context, Executor executor, Runnable dailyTask, Runnable chargingTask, Runnable hourlyTask) {
        this.context = context;
        this.dailyTask = dailyTask;
        this.chargingTask = chargingTask;
        this.hourlyTask = hourlyTask;
        this.scope = ScopeUtils.scopeOf(CollectionsUtil.plus(new IndependentJob(), new ExecutorDispatcher(executor)));
        JobScheduler forNamespace = context.getSystemService(JobScheduler.class).forNamespace("ProtoTiles");
        // getClass() acts as a null check: it throws if forNamespace returned null.
        forNamespace.getClass();
        this.jobScheduler = forNamespace;
        this.jobs = new LinkedHashMap();
        this.componentProvider = new LazyLoader(new ContextFunction(this, 6));
    }

    @Override
    public final boolean startJob(JobParameters jobParameters, Consumer consumer) {
        jobParameters.getJobNamespace();
        jobParameters.getJobId();
        ProtoTilesLogger.checkIsUserBuild();
        // Job 3 is the one-shot job and has no work attached.
        if (jobParameters.getJobId() == 3) {
            return false;
        }
        Map map = this.jobs;
        synchronized (map) {
            CoroutineJob job = (CoroutineJob) map.get(jobParameters.getJobId());
            // A finished or never-launched id gets a new coroutine; an active one falls through to
            // the warning and returns false.
            if (job == null || !job.isActive()) {
                int jobId = jobParameters.getJobId();
                Runnable runnable;
                if (jobId == 1) {
                    runnable = this.dailyTask;
                } else if (jobId == 2) {
                    runnable = this.chargingTask;
                } else if (jobId == 4) {
                    runnable = this.hourlyTask;
                } else {
                    Log.e("ProtoTilesJobReceiver", "Received startJob for an unknown jobId " + jobParameters.getJobId());
                    // An unknown id, for example 5, logs an error, reports false to the callback
                    // and declines the job.
                    consumer.accept(false);
                    return false;
                }
                // Returning true tells the caller that the work continues asynchronously;
                // JobRunner invokes the consumer when the task ends.
                map.put(jobParameters.getJobId(), FlowUtils.launch(this.scope, new CoroutineName("ProtoTilesJob." + jobParameters.getJobId()), 0, new JobRunner(runnable, jobParameters, consumer, null), 2));
                return true;
            }
            Log.w("ProtoTilesJobReceiver", "Previous job with ID " + jobParameters.getJobId() + " has not finished yet.");
        }
        return false;
    }

    @Override
    public final boolean stopJob(JobParameters jobParameters) {
        jobParameters.getJobNamespace();
        jobParameters.getJobId();
        ProtoTilesLogger.checkIsUserBuild();
        Map map = this.jobs;
        synchronized (map) {
            CoroutineJob job = (CoroutineJob) map.get(jobParameters.getJobId());
            // Only an active coroutine is cancelled; a missing or finished one is left alone, and
            // the method returns false either way.
            if (job != null && job.isActive()) {
                jobParameters.getJobId();
                Logger logger = ProtoTilesLogger.INSTANCE;
                ScopeUtils.cancel(job);
            }
        }
        return false;
    }
}
