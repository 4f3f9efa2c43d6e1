// Stand-in for Guava's ListeningExecutorService: an ExecutorService whose submit returns
// listenable futures. FutureUtils.listeningDecorator adapts a plain ExecutorService.
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public interface ListeningExecutorService extends ExecutorService, TaskExecutor {
    @Override
    ListenableFuture<?> submit(Runnable task);

    @Override
    <T> ListenableFuture<T> submit(Callable<T> task);

    @Override
    <T> ListenableFuture<T> submit(Runnable task, T result);

    /** As ExecutorService.invokeAll; an interrupt while waiting is still thrown, undeclared. */
    @Override
    <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks);

    /** As ExecutorService.invokeAll; an interrupt while waiting is still thrown, undeclared. */
    @Override
    <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit);
}
