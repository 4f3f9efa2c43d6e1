/*
 * Coroutine body that runs one job's Runnable and then reports completion. invoke builds a fresh
 * copy bound to the given continuation through create and runs it at once with Unit. invokeSuspend
 * runs the task, logs an Exception together with the job id, and always hands the callback an
 * empty result.
 */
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

    public JobRunner(Runnable task, JobParameters params, Consumer callback, Continuation continuation) {
        super(continuation);
        this.task = task;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation copy = create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return ((JobRunner) copy).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any work starts.
        CollectionUtils.throwOnFailure(obj);
        try {
            this.task.run();
            this.params.getJobId();
            Logger logger = ProtoTilesLogger.INSTANCE;
        } catch (CancellationException e) {
            this.params.getJobId();
            Logger logger = ProtoTilesLogger.INSTANCE;
        } catch (Exception e) { Log.e("ProtoTilesJobReceiver", "Job failed: " + this.params.getJobId(), e);
        } finally {
            // Runs after success, after cancellation or after any Exception, so the consumer is
            // told the job ended in each of those cases; an Error from the task also passes
            // through here before it propagates.
            this.callback.accept(CollectionsUtil.empty());
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new JobRunner(this.task, this.params, this.callback, continuation);
    }
}
