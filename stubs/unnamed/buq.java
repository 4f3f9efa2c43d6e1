// Stand-in for Guava's ListenableFuture under its other kept name (the result type of
// ListeningExecutorService.submit); c is addListener.
package unnamed;

import java.util.concurrent.Executor;

public interface buq<V> extends ListenableResult<V> {
    /** Same as addListener. */
    default void c(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
