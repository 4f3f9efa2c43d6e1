/*
 * Runs after a tile request future completes. Only when the future failed with a TimeoutException
 * cause does it clear the connection's cached future, so that a later request reconnects. Success,
 * cancellation and other failures leave the cache alone.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

final class TimeoutResetListener extends NamedRunnable {
    final ListenableResult future;
    final PlConnection connection;

    public TimeoutResetListener(PlConnection connection, String name, ListenableResult future) {
        super(name);
        this.future = future;
        this.connection = connection;
    }

    @Override
    public final void run() {
        if(this.future.isCancelled()) {
            return;
        }

        try {
            RenderResult.getOrThrow(future);
        }
        catch(ExecutionException e) {
            if(e.getCause() instanceof TimeoutException) {
                connection.cancelCachedResponse();
            }
        }
    }
}
