/*
 * Waits on a snapshot future as part of a broadcast's background work. It logs a warning naming
 * tag if the future fails, and then finishes the pending broadcast.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.util.Log;

import java.util.concurrent.ExecutionException;

public final class SnapshotUpdateTask implements Runnable {
    public final SnapshotFuture future;
    public final String tag;
    public final BroadcastReceiver.PendingResult pendingResult;

    public SnapshotUpdateTask(SnapshotFuture snapshotFuture, String tag, BroadcastReceiver.PendingResult pendingResult) {
        this.future = snapshotFuture;
        this.tag = tag;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void run() {
        SnapshotFuture snapshotFuture = this.future;
        String tag = this.tag;
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        try {
            // lets the compiler accept the catch below; RenderResult.get throws it without declaring it
            if (false) {
                throw (ExecutionException) null;
            }
            // The value is discarded; only whether the future failed matters.
            RenderResult.get(snapshotFuture);
        } catch (ExecutionException e) {
            Log.w("PhenotypeBackgroundRecv", "Failed to update local snapshot for " + tag, e);
        } finally {
            // Placed in finally so the broadcast is released on success, on ExecutionException and
            // on any unchecked exception; PendingResult.finish must be called once.
            pendingResult.finish();
        }
    }
}
