// Stand-in for AndroidX Concurrent's completer of a future (CallbackToFutureAdapter.Completer), kept
// under this name; the JDK's CompletableFuture does the work.
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class ResultCompleter {
    public final CompletableFuture future = new CompletableFuture();

    /** Completes the future with the value; false when it was already complete. */
    public boolean set(Object value) {
        return future.complete(value);
    }

    /** Fails the future with the throwable; false when it was already complete. */
    public boolean setException(Throwable throwable) {
        return future.completeExceptionally(throwable);
    }
}
