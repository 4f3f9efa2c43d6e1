// Stand-in for Guava's Futures (with Uninterruptibles.getUninterruptibly): immediate futures,
// transforms, fallbacks, timeouts and blocking reads over ListenableResult. The other kept names of
// these helpers (RenderResult, FutureUtils, FutureTransforms, AsyncChains, ...) hand on to it.
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;

public final class Futures {
    private Futures() {}

    public static <V> ListenableResult<V> immediateFuture(V value) {
        Derived<V> future = new Derived<>(null);
        future.set(value);
        return future;
    }

    public static <V> ListenableResult<V> immediateFailedFuture(Throwable throwable) {
        Derived<V> future = new Derived<>(null);
        future.setException(throwable);
        return future;
    }

    public static <V> ListenableResult<V> immediateCancelledFuture() {
        Derived<V> future = new Derived<>(null);
        future.cancel(false);
        return future;
    }

    /** A future of function(value of input), the function run on the executor. */
    public static <I, O> ListenableResult<O> transform(
            ListenableResult<I> input, Function<? super I, ? extends O> function, Executor executor) {
        Objects.requireNonNull(function);
        return transformAsync(input, value -> immediateFuture(function.apply(value)), executor);
    }

    /** The fallback form (catching) under the name the callers use with an exception class. */
    public static <V> ListenableResult<V> transform(ListenableResult<? extends V> input,
            Class<?> exceptionType, Function fallback, Executor executor) {
        return catching(input, exceptionType, fallback, executor);
    }

    /** A future that completes as the future that function(value of input) returns. */
    public static <I, O> ListenableResult<O> transformAsync(
            ListenableResult<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        Objects.requireNonNull(function);
        Derived<O> output = new Derived<>(input);
        input.addListener(() -> {
            if (output.isDone()) {
                return;
            }
            if (input.isCancelled()) {
                output.cancel(false);
                return;
            }
            I value;
            try {
                value = getDone(input);
            } catch (ExecutionException e) {
                output.setException(e.getCause());
                return;
            } catch (Throwable t) {
                output.setException(t);
                return;
            }
            try {
                output.setFutureOrFail(function.apply(value), function);
            } catch (Throwable t) {
                output.setException(t);
            }
        }, propagatingRejection(executor, output));
        return output;
    }

    /**
     * A future of the input's value; if the input fails with an exceptionType, of fallback(that
     * exception) instead, the fallback run on the executor.
     */
    @SuppressWarnings("unchecked")
    public static <V> ListenableResult<V> catching(ListenableResult<? extends V> input,
            Class<?> exceptionType, Function fallback, Executor executor) {
        Objects.requireNonNull(fallback);
        return catchingAsync(input, exceptionType,
                failure -> immediateFuture((V) fallback.apply(failure)), executor);
    }

    /** As catching, the fallback returning a future that the result then follows. */
    @SuppressWarnings("unchecked")
    public static <V> ListenableResult<V> catchingAsync(ListenableResult<? extends V> input,
            Class<?> exceptionType, AsyncFunction fallback, Executor executor) {
        Objects.requireNonNull(exceptionType);
        Objects.requireNonNull(fallback);
        Derived<V> output = new Derived<>(input);
        input.addListener(() -> {
            if (output.isDone()) {
                return;
            }
            if (input.isCancelled()) {
                output.cancel(false);
                return;
            }
            Throwable failure;
            try {
                output.set(getDone(input));
                return;
            } catch (ExecutionException e) {
                failure = e.getCause();
            } catch (Throwable t) {
                failure = t;
            }
            if (!exceptionType.isInstance(failure)) {
                output.setException(failure);
                return;
            }
            try {
                output.setFutureOrFail(fallback.apply(failure), fallback);
            } catch (Throwable t) {
                output.setException(t);
            }
        }, propagatingRejection(executor, output));
        return output;
    }

    /**
     * A future that completes as the input does, or fails with a TimeoutException (and cancels the
     * input) if the input is not done within the time.
     */
    public static <V> ListenableResult<V> withTimeout(ListenableResult<V> input, long time,
            TimeUnit unit, ScheduledExecutorService scheduledExecutor) {
        Derived<V> output = new Derived<>(input);
        if (input.isDone()) {
            output.completeFrom(input, false);
            return output;
        }
        ScheduledFuture<?> timer = scheduledExecutor.schedule(() -> {
            if (!input.isDone()
                    && output.setException(new TimeoutException("Timed out: " + input))) {
                input.cancel(true);
            }
        }, time, unit);
        input.addListener(() -> output.completeFrom(input, false), DirectExecutor.INSTANCE);
        output.addListener(() -> timer.cancel(false), DirectExecutor.INSTANCE);
        return output;
    }

    /** Runs the callable on the executor; the future completes with what it returns or throws. */
    public static <V> ListenableResult<V> submit(Callable<V> callable, Executor executor) {
        ArrayListImpl<V> task = new ArrayListImpl<>(callable);
        executor.execute(task);
        return task;
    }

    /** Runs the callable on the executor; the future completes as the future it returns. */
    public static <V> ListenableResult<V> submitAsync(
            Callable<? extends ListenableResult<? extends V>> callable, Executor executor) {
        Objects.requireNonNull(callable);
        // Cancelling with interruption does not interrupt a callable that is already running,
        // unlike Guava's submitAsync future. Only a callable that has not started yet is stopped,
        // because it sees the output done and returns.
        Derived<V> output = new Derived<>(null);
        Runnable task = () -> {
            if (output.isDone()) {
                return;
            }
            try {
                output.setFutureOrFail(callable.call(), callable);
            } catch (Throwable t) {
                output.setException(t);
            }
        };
        // Guava's submitAsync throws the executor's rejection to the caller. Here the rejection is
        // caught and fails the returned future instead.
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            output.setException(e);
        }
        return output;
    }

    /**
     * A combiner over the futures whose callable runs once all of them succeed; the combined
     * future fails as soon as one of them fails.
     */
    public static FutureCombiner whenAllSucceed(Iterable<? extends ListenableResult> futures) {
        return new FutureCombiner(true, ImmutableCallableList.copyOf(futures));
    }

    /** A combiner over the futures whose callable runs once all of them are done, however. */
    public static FutureCombiner whenAllComplete(Iterable<? extends ListenableResult> futures) {
        return new FutureCombiner(false, ImmutableCallableList.copyOf(futures));
    }

    /** The value of a future that must already be done; its failure as an ExecutionException. */
    public static <V> V getDone(Future<V> future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        return getUninterruptibly(future);
    }

    /** Waits for the value, not giving up on interrupts (the interrupt is kept for the thread). */
    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Waits for the value; a failure comes out as the ExecutionException, undeclared. */
    public static <V> V getUndeclared(Future<V> future) {
        try {
            return getUninterruptibly(future);
        } catch (ExecutionException e) {
            throw sneakyThrow(e);
        }
    }

    /** Throws the throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /** An executor that fails the future when the given executor rejects the listener. */
    private static Executor propagatingRejection(Executor executor, Derived<?> future) {
        Objects.requireNonNull(executor);
        if (executor == DirectExecutor.INSTANCE) {
            return executor;
        }
        return command -> {
            try {
                executor.execute(command);
            } catch (RejectedExecutionException e) {
                future.setException(e);
            }
        };
    }

    /** A future derived from another: cancelling it cancels that input too. */
    static final class Derived<V> extends SnapshotFuture<V> {
        private final Future<?> input;

        Derived(Future<?> input) {
            this.input = input;
        }

        @SuppressWarnings("unchecked")
        void setFutureOrFail(ListenableResult<?> future, Object function) {
            if (future == null) {
                setException(new NullPointerException("AsyncFunction.apply returned null instead of a"
                        + " Future. Return immediateFuture(null) instead. (Function: " + function + ")"));
                return;
            }
            setFuture((ListenableResult<? extends V>) future);
        }

        @Override
        protected void afterDone() {
            if (input != null && isCancelled()) {
                input.cancel(wasInterrupted());
            }
        }
    }
}
