/*
 * Holder class with no state: an empty constructor and one static helper that runs the provider
 * function on the executor after the binder future, returning the chained future wrapped by
 * SnapshotFuture.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Two roles under one name: the (otherwise unused) logging token that CallerUtils holds, and the
 * helper that chains a connector's request onto the future of its binder.
 */
public final class CallerToken {
    public CallerToken() {
    }

    /**
     * A future of what the provider function gives for the binder, run on the executor once the
     * binder is in. The tag names the request.
     */
    public static ListenableFuture transform(ListenableResult future, AsyncFunction provider, Executor executor, String tag) {
        return SnapshotFuture.wrap(Futures.transformAsync(future, provider, executor));
    }
}
