/*
 * Decorates a ListeningExecutorService. Every Runnable given to execute or submit is wrapped in a
 * NamedTask that carries the tag from construction, and every Callable is wrapped in a
 * CallableAdapter before it is forwarded. Lifecycle calls (shutdown, shutdownNow, isShutdown,
 * isTerminated, awaitTermination) go straight to the delegate, so they act on the delegate itself
 * and not on a separate view. close hands this wrapper to ConcurrentUtils.close.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Executor that wraps the tasks it receives before passing them to a delegate.
 *
 */
public final class NamedExecutorService implements AutoCloseable, ListeningExecutorService {

    private final ListeningExecutorService delegate;

    /**
     * One TaskName is built at construction and shared by every NamedTask this instance creates.
     * All of those tasks therefore print the same label followed by their own identity hash.
     */
    private final TaskName name;

    public NamedExecutorService(ListeningExecutorService delegate, String tag) {
        TaskName taskName = new TaskName(tag);
        this.delegate = delegate;
        this.name = taskName;
    }

    /**
     * Copies each callable, in iteration order, into a CallableAdapter and collects the copies
     * through ImmutableListBuilder. The CallableAdapter constructor throws NullPointerException on
     * a null element, so a null in the collection fails before anything reaches the delegate.
     */
    private static AtomEncoder wrapCallables(Collection<Callable<Object>> callables) {
        int i = AtomEncoder.defaultCapacity;
        ImmutableListBuilder builder = new ImmutableListBuilder(null);
        for (Callable<Object> callable : callables) {
            builder.add(new CallableAdapter(callable));
        }
        return builder.build();
    }

    @Override
    public final ListenableFuture submit(Runnable runnable) {
        NamedTask namedTask = new NamedTask(name, runnable);
        return delegate.submit(namedTask);
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final ListenableFuture submit(Callable task) {
        // Callables get no name. CallableAdapter only forwards call(), unlike Runnables, which
        // gain the tag through NamedTask.
        CallableAdapter callableAdapter = new CallableAdapter(task);
        return delegate.submit(callableAdapter);
    }

    @Override
    public final ListenableFuture submit(Runnable runnable, Object binaryFileValue) {
        NamedTask namedTask = new NamedTask(name, runnable);
        // The result value passes through unchanged, and the delegate's future completes with it
        // after the wrapped runnable has run.
        return delegate.submit(namedTask, binaryFileValue);
    }

    @Override
    public final void close() {
        // Any shutdown that ConcurrentUtils.close performs on this wrapper reaches the delegate
        // through the forwarding methods below.
        ConcurrentUtils.close(this);
    }

    @Override
    public final void execute(Runnable runnable) {
        NamedTask namedTask = new NamedTask(name, runnable);
        delegate.execute(namedTask);
    }

    @Override
    public final List invokeAll(Collection tasks) {
        // Callables are wrapped first, so the returned futures are the delegate's, listed in the
        // same order as the input collection's iterator.
        return delegate.invokeAll(wrapCallables(tasks));
    }

    @Override
    public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        return delegate.invokeAny(wrapCallables(tasks));
    }

    @Override
    public final boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        // This shuts down the delegate itself, so any other code that submits to the same delegate
        // is affected too.
        delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) {
        return delegate.invokeAll(wrapCallables(tasks), timeout, unit);
    }

    @Override
    public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(wrapCallables(tasks), timeout, unit);
    }
}
