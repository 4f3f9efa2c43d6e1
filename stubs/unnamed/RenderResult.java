// Stand-in for outside code kept under one name: Guava's Futures and MoreExecutors statics (which
// hand on to Futures), Long.hashCode as Wire's generated hashCode uses it, and the base type of the
// layout renderer's inflation results (RenderSuccess, RenderEmpty), which subclasses provide.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class RenderResult {
    protected RenderResult() {}

    /** Futures.immediateFuture. */
    public static <V> ListenableResult<V> immediateFuture(V value) {
        return Futures.immediateFuture(value);
    }

    /** Futures.immediateFuture. */
    public static <V> ListenableResult<V> immediate(V value) {
        return Futures.immediateFuture(value);
    }

    /** Futures.immediateFailedFuture. */
    public static <V> ListenableResult<V> immediateFailure(Throwable throwable) {
        return Futures.immediateFailedFuture(throwable);
    }

    /** Futures.withTimeout: fails with a TimeoutException if the input is not done in time. */
    public static <V> ListenableResult<V> withTimeout(ListenableResult<V> input, long time,
            TimeUnit unit, ScheduledExecutorService scheduledExecutor) {
        return Futures.withTimeout(input, time, unit, scheduledExecutor);
    }

    /** Futures.getDone: the value of a future that must already be done. */
    public static <V> V getDone(Future<V> future) throws ExecutionException {
        return Futures.getDone(future);
    }

    /** Waits for the value (uninterruptibly); a failure comes out as the ExecutionException, undeclared. */
    public static <V> V get(Future<V> future) {
        return Futures.getUndeclared(future);
    }

    /** Waits for the value (uninterruptibly); a failure as ExecutionException. */
    public static <V> V getOrThrow(Future<V> future) throws ExecutionException {
        return Futures.getUninterruptibly(future);
    }

    /** Futures.getDone of a future that the caller knows is done, such as a stored URI's. */
    public static <V> V unwrap(Future<V> future) throws ExecutionException {
        return Futures.getDone(future);
    }

    /** Waits for the value (uninterruptibly); a failure comes out as the ExecutionException, undeclared. */
    public static <V> V await(Future<V> future) {
        return Futures.getUndeclared(future);
    }

    /** Futures.whenAllSucceed: a combiner whose callable runs once all the futures succeed. */
    public static FutureCombiner allAsList(Iterable<? extends ListenableResult> futures) {
        return Futures.whenAllSucceed(futures);
    }

    /** FluentFuture.from. */
    public static <V> SnapshotFuture<V> fromFuture(ListenableResult<V> future) {
        return SnapshotFuture.wrap(future);
    }

    /** MoreExecutors.listeningDecorator; a listening executor is returned as it is. */
    public static ListeningExecutorService toListeningExecutor(ExecutorService delegate) {
        if (delegate instanceof ListeningExecutorService) {
            return (ListeningExecutorService) delegate;
        }
        return FutureUtils.listeningDecorator(delegate);
    }

    /** Futures.submit: runs the callable on the executor. */
    public static <V> ListenableResult<V> submit(Callable<V> callable, Executor executor) {
        return Futures.submit(callable, executor);
    }

    /** Long.hashCode. */
    public static int hashLong(long value) {
        return Long.hashCode(value);
    }
}
