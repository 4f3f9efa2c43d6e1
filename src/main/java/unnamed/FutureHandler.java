package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Runnable that reads a completed future and reports its value or the failure.
 */
public abstract class FutureHandler<T> implements Runnable {

    private final Future<T> future;

    public FutureHandler(Future<T> anyFuture) {
        this.future = anyFuture;
    }

    @Override
    public final void run() {
        final T value;
        try {
            Future<T> future = this.future;
            // The future is expected to be done already, since reading it here would otherwise
            // block.
            PreconditionChecks.checkState(
                    future.isDone(),
                    "Listener called before future was done.");
            future.getClass();
            try {
                value = (T) ConcurrentUtils.getDone(future);
            } catch (ExecutionException exception) {
                // An Error cause and any other cause are wrapped differently, but both reach
                // onFailure.
                if (exception.getCause() instanceof Error) {
                    throw new ExecutionError((Error) exception.getCause());
                }
                throw new UncheckedExecutionException(exception.getCause());
            }
        } catch (Error | RuntimeException exception) {
            onFailure(exception);
            return;
        }
        // Outside the try, so an exception thrown by onSuccess propagates instead of reaching
        // onFailure.
        onSuccess(value);
    }

    /**
     * Invoked with the result of the {@code Future}.
     */
    public abstract void onSuccess(T param);

    /**
     * Invoked with the failure thrown while reading the {@code Future}.
     */
    public abstract void onFailure(Throwable message);
}
