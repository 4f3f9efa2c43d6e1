// Stand-in for Play services' executor that runs tasks on a looper's thread (HandlerExecutor).
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class LooperExecutor implements Executor {
    private final Handler handler;

    public LooperExecutor(Looper looper, int unused) {
        this.handler = new Handler(looper);
    }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
