// Stand-in for Guava's SettableFuture as the program uses it: a future that the code completes by
// hand, here mostly with the binder or reply that a Binder callback delivers.
package unnamed;

import android.os.IBinder;

public class BinderCallback extends SnapshotFuture<Object> {
    public BinderCallback() {}

    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    /** Given a future, completes as that future does (setFuture); given null, with null. */
    public boolean set(ListenableResult<?> future) {
        // Guava's set would store a passed future itself as the value, and Guava's setFuture(null)
        // throws; this overload chains to the future, and null sets null.
        return future == null ? super.set(null) : super.setFuture(future);
    }

    @Override
    public boolean setFuture(ListenableResult<?> future) {
        return super.setFuture(future);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    /** Completes with the value (as set), for the renderer's pending-fetch holders. */
    public boolean complete(Object value) {
        return super.set(value);
    }

    /** Completes with the connected service's binder; a later connect changes nothing. */
    public boolean onConnected(IBinder binder) {
        return super.set(binder);
    }
}
