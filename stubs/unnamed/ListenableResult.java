// Stand-in for Guava's ListenableFuture (kept in the program under this name): a Future that runs
// listeners once it completes.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableResult<V> extends Future<V> {
    /**
     * Runs the listener on the executor once this future is done, at once if it already is.
     * Listeners run in the order they were added.
     */
    void addListener(Runnable listener, Executor executor);
}
