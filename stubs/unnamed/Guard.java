// Stand-in for Guava's Preconditions as the flag store's data-store setup calls it under this kept
// name. The name also stands for Play services' completion listener of a task (kind 1): once the
// task is done, it runs on its executor, reads the task's answer with its loader (lock) and
// completes its result future (outer) with it.
package unnamed;

import java.util.concurrent.Executor;

public class Guard implements CompletionListener {
    public final Executor executor;
    /** Kind 1: the ResultLoader; also the object the completion is synchronized on. */
    public final Object lock;
    /** Kind 1: the ResultFuture to complete. */
    public final Object outer;
    private final int kind;

    public Guard(Executor executor, Object lock, Object outer, int kind) {
        this.executor = executor;
        this.lock = lock;
        this.outer = outer;
        this.kind = kind;
    }

    @Override
    public void onComplete(final PendingTask task) {
        executor.execute(() -> {
            ResultFuture result = (ResultFuture) outer;
            synchronized (lock) {
                try {
                    result.trySetResult(((ResultLoader) lock).load(task));
                } catch (java.util.concurrent.CancellationException e) {
                    result.trySetCanceled();
                } catch (Exception e) {
                    result.trySetException(e);
                }
            }
        });
    }

    /** Throws IllegalArgumentException with the template's %s filled by args when !expression. */
    public static void checkArgument(boolean expression, String template, Object... args) {
        Checks.checkArgument(expression, template, args);
    }

    /** Throws NullPointerException when the reference is null, else returns it. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Throws IllegalStateException with the message when !expression. */
    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
