// Stand-in for outside code kept under one name: Guava's Futures helpers and the layout helpers
// of the bundled-licence screens; the members that the project calls. The futures helpers hand on
// to Futures; ListeningDecorator is MoreExecutors.listeningDecorator's executor.
package unnamed;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;

public final class FutureUtils {
    private FutureUtils() {}

    /** On a round screen, pads the licence container so that its content stays inside the circle. */
    public static void setUpContainer(View container) {
        if (container.getResources().getConfiguration().isScreenRound()) {
            DisplayMetrics metrics = container.getResources().getDisplayMetrics();
            // The inset of a square inscribed in the circle: (1 - 1/sqrt(2)) / 2 of the width.
            int inset = (int) (metrics.widthPixels * 0.146f);
            container.setPadding(inset, container.getPaddingTop(), inset, container.getPaddingBottom());
        }
    }

    /** On a round screen, centres the title. */
    public static void setUpTitle(View title) {
        if (title.getResources().getConfiguration().isScreenRound()) {
            ((TextView) title).setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }

    /** Futures.catching: the input's value, or fallback(failure) for a failure of exceptionType. */
    public static <V> ListenableResult<V> catching(ListenableResult<? extends V> input,
            Class<?> exceptionType, Function fallback, Executor executor) {
        return Futures.catching(input, exceptionType, fallback, executor);
    }

    /** Futures.catchingAsync: as catching, following the future that the fallback returns. */
    public static <V> ListenableResult<V> catchingAsync(ListenableResult<? extends V> input,
            Class<?> exceptionType, AsyncFunction fallback, Executor executor) {
        return Futures.catchingAsync(input, exceptionType, fallback, executor);
    }

    /** Futures.getDone: the value of a future that must already be done. */
    public static <V> V getDoneValue(Future<V> future) throws ExecutionException {
        return Futures.getDone(future);
    }

    /** Waits for the value; a failure comes out as the ExecutionException, undeclared. */
    public static <V> V await(Future<V> future) {
        return Futures.getUndeclared(future);
    }

    /** Futures.submitAsync: runs the callable on the executor and follows the future it returns. */
    public static <V> ListenableResult<V> submitAsync(
            Callable<? extends ListenableResult<? extends V>> callable, Executor executor) {
        return Futures.submitAsync(callable, executor);
    }

    /**
     * MoreExecutors.listeningDecorator: the executor service with submit returning listenable
     * tasks (a DecoratedScheduledExecutor for a scheduled one).
     */
    public static ListeningDecorator listeningDecorator(ExecutorService delegate) {
        // Guava's listeningDecorator gives back any ListeningExecutorService without wrapping it.
        // This stub gives back only its own ListeningDecorator class as it is, so any other
        // listening executor service gets wrapped again.
        if (delegate instanceof ListeningDecorator) {
            return (ListeningDecorator) delegate;
        }
        if (delegate instanceof ScheduledExecutorService) {
            return new DecoratedScheduledExecutor((ScheduledExecutorService) delegate);
        }
        return new ListeningDecorator(delegate);
    }

    /** A listening executor service that runs its tasks on a plain ExecutorService. */
    public static class ListeningDecorator implements ListeningExecutorService {
        private final ExecutorService delegate;

        public ListeningDecorator(ExecutorService delegate) {
            this.delegate = Objects.requireNonNull(delegate);
        }

        @Override
        public final void execute(Runnable command) {
            delegate.execute(command);
        }

        @Override
        public final ArrayListImpl<?> submit(Runnable task) {
            ArrayListImpl<Void> future = ArrayListImpl.create(task, null);
            execute(future);
            return future;
        }

        @Override
        public final <T> ArrayListImpl<T> submit(Callable<T> task) {
            ArrayListImpl<T> future = new ArrayListImpl<>(task);
            execute(future);
            return future;
        }

        @Override
        public final <T> ArrayListImpl<T> submit(Runnable task, T result) {
            ArrayListImpl<T> future = ArrayListImpl.create(task, result);
            execute(future);
            return future;
        }

        @Override
        public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) {
            try {
                // Guava's decorator wraps each task in a listenable future and runs it through
                // execute. This stub hands the whole call to the delegate instead, so the list
                // holds the delegate's own futures. An interrupt comes out as the
                // InterruptedException, thrown without being declared.
                return delegate.invokeAll(tasks);
            } catch (InterruptedException e) {
                throw Futures.sneakyThrow(e);
            }
        }

        @Override
        public final <T> List<Future<T>> invokeAll(
                Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) {
            try {
                return delegate.invokeAll(tasks, timeout, unit);
            } catch (InterruptedException e) {
                throw Futures.sneakyThrow(e);
            }
        }

        @Override
        public final <T> T invokeAny(Collection<? extends Callable<T>> tasks)
                throws InterruptedException, ExecutionException {
            return delegate.invokeAny(tasks);
        }

        @Override
        public final <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
                throws InterruptedException, ExecutionException, TimeoutException {
            return delegate.invokeAny(tasks, timeout, unit);
        }

        @Override
        public final void shutdown() {
            delegate.shutdown();
        }

        @Override
        public final List<Runnable> shutdownNow() {
            return delegate.shutdownNow();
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
        public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
            return delegate.awaitTermination(timeout, unit);
        }

        @Override
        public String toString() {
            return super.toString() + "[" + delegate + "]";
        }
    }
}
