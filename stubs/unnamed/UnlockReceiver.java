// Stand-in for the Phenotype client's receiver of the user-unlocked broadcast: on the first
// unlock it unregisters itself and submits the deferred work, whose result completes the future.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UnlockReceiver extends BroadcastReceiver {
    private final AtomicBoolean submitted;
    private final Context context;
    private final BinderCallback result;
    private final Callable work;
    private final Executor executor;

    public UnlockReceiver(AtomicBoolean submitted, Context context, BinderCallback result, Callable work,
            Executor executor) {
        this.submitted = submitted;
        this.context = context;
        this.result = result;
        this.work = work;
        this.executor = executor;
    }

    @Override
    public void onReceive(Context unused, Intent intent) {
        if (submitted.compareAndSet(false, true)) {
            StorageUtils.unregister(context, this);
            result.set(Futures.submit(work, executor));
        }
    }
}
