// Stand-in for Guava's Futures.addCallback listener (FutureCallback bound to its future): run once
// the future is done, it reports the value to onSuccess or the failure to onFailure.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class FutureCallbackListener<V> implements Runnable {
    private final Future<V> future;

    public FutureCallbackListener(Future<V> future) {
        this.future = future;
    }

    @Override
    public final void run() {
        V value;
        try {
            value = Futures.getDone(future);
        } catch (ExecutionException e) {
            onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            onFailure(e);
            return;
        }
        onSuccess(value);
    }

    public abstract void onSuccess(V value);

    public abstract void onFailure(Throwable throwable);
}
