// Stand-in for Guava's Futures.FutureCombiner: runs a callable once a list of futures is done
// (when allMustSucceed, only if all succeed) and gives a future of its result.
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

public final class FutureCombiner {
    private final boolean allMustSucceed;
    private final List<? extends ListenableResult> futures;

    public FutureCombiner(boolean allMustSucceed, ImmutableCallableList<? extends ListenableResult> futures) {
        this.allMustSucceed = allMustSucceed;
        this.futures = futures;
    }

    /**
     * A future of the callable's result, the callable run on the executor once the futures are
     * done. When allMustSucceed, the first failure (or cancellation) of one of them fails (or
     * cancels) the result and the callable does not run. Cancelling the result cancels the futures.
     */
    public <V> ListenableResult<V> call(Callable<V> combiner, Executor executor) {
        Objects.requireNonNull(combiner);
        Objects.requireNonNull(executor);
        Combined<V> output = new Combined<>(futures);
        AtomicInteger remaining = new AtomicInteger(futures.size());
        Runnable runCombiner = () -> {
            try {
                // Cancelling the result with interruption does not interrupt a combiner that is
                // already running, unlike Guava's combined future. A combiner that has not started
                // yet sees the result done and returns at once.
                executor.execute(() -> {
                    if (output.isDone()) {
                        return;
                    }
                    try {
                        output.set(combiner.call());
                    } catch (Throwable t) {
                        output.setException(t);
                    }
                });
            } catch (RejectedExecutionException e) {
                output.setException(e);
            }
        };
        if (futures.isEmpty()) {
            runCombiner.run();
            return output;
        }
        for (ListenableResult future : futures) {
            future.addListener(() -> {
                if (allMustSucceed && !output.isDone()) {
                    if (future.isCancelled()) {
                        output.cancel(false);
                    } else {
                        try {
                            Futures.getDone(future);
                        } catch (ExecutionException e) {
                            output.setException(e.getCause());
                        } catch (Throwable t) {
                            output.setException(t);
                        }
                    }
                }
                if (remaining.decrementAndGet() == 0 && !output.isDone()) {
                    runCombiner.run();
                }
            }, DirectExecutor.INSTANCE);
        }
        return output;
    }

    /** Same as call. */
    public <V> ListenableResult<V> transform(Callable<V> combiner, Executor executor) {
        return call(combiner, executor);
    }

    private static final class Combined<V> extends SnapshotFuture<V> {
        private final List<? extends ListenableResult> inputs;

        Combined(List<? extends ListenableResult> inputs) {
            this.inputs = inputs;
        }

        @Override
        protected void afterDone() {
            if (isCancelled()) {
                boolean interrupt = wasInterrupted();
                for (Future<?> input : inputs) {
                    input.cancel(interrupt);
                }
            }
        }
    }
}
