// Stand-in for outside statics kept under one name: Guava's Futures.getDone and
// ExecutorService.close (shut down, then wait for the tasks to end).
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class ConcurrentUtils {
    private ConcurrentUtils() {}

    /** The value of a future that must already be done; its failure as ExecutionException. */
    public static <V> V getDone(Future<V> future) throws ExecutionException {
        return Futures.getDone(future);
    }

    /**
     * Shuts the executor down and waits until its tasks have ended. An interrupt while waiting
     * stops the running tasks (shutdownNow) and is kept for the thread.
     */
    public static void close(ExecutorService executor) {
        if (executor.isTerminated()) {
            return;
        }
        executor.shutdown();
        boolean interrupted = false;
        while (!executor.isTerminated()) {
            try {
                executor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    executor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
