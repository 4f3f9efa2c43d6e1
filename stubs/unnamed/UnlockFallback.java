// Stand-in for the Phenotype client's clean-up after work deferred until the user unlocks: once
// the result future is done by any other way than the unlock receiver (e.g. canceled), the
// receiver is unregistered so that it never submits the work.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UnlockFallback implements Runnable {
    private final BinderCallback result;
    private final AtomicBoolean submitted;
    private final Context context;
    private final BroadcastReceiver receiver;

    public UnlockFallback(BinderCallback result, AtomicBoolean submitted, Context context, BroadcastReceiver receiver) {
        this.result = result;
        this.submitted = submitted;
        this.context = context;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        // The receiver sets the flag when it submits; if it never did, it is still registered.
        if (submitted.compareAndSet(false, true)) {
            StorageUtils.unregister(context, receiver);
        }
    }
}
