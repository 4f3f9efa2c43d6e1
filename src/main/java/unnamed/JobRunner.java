package unnamed;

import android.app.job.JobParameters;
import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.function.Consumer;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class JobRunner extends SuspendBlock implements Function2<Object, Object, Object> {

    final Runnable task;
    final JobParameters params;
    final Consumer callback;

    public JobRunner(Runnable runnable, JobParameters jobParameters, Consumer consumer, Continuation continuation) {
        super(continuation);
        this.task = runnable;
        this.params = jobParameters;
        this.callback = consumer;
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        Continuation continuation2 = create((CoroutineScope) p1, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return ((JobRunner) continuation2).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CollectionUtils.throwOnFailure(obj);
        // The task's outcome never escapes this method. Cancellation from stopJob is absorbed, and
        // other exceptions are only logged with the job id.
        try {
            this.task.run();
            this.params.getJobId();
            Logger logger = ProtoTilesLogger.INSTANCE;
        } catch (CancellationException e) {
            this.params.getJobId();
            Logger logger = ProtoTilesLogger.INSTANCE;
        } catch (Exception e2) { Log.e("ProtoTilesJobReceiver", "Job failed: " + this.params.getJobId(), e2);
        } finally {
            // Runs on every path (done, cancelled or failed), so the callback always hears back
            // exactly once per run.
            this.callback.accept(CollectionsUtil.empty());
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new JobRunner(this.task, this.params, this.callback, continuation);
    }
}
