/*
 * Wraps a widget provider's IBinder and turns a WearWidgetTask into a future. call creates a
 * BinderCallback, hands the task a ResultSink that forwards to it, and runs the task. If sending
 * throws, the callback fails at once and is returned with no timeout; if the call goes out, the
 * callback is wrapped by RenderResult.withTimeout on the given executor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.io.EOFException;
import java.time.Duration;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The bound widget provider's service (androidx.glance.wear.parcel.IWearWidgetProvider): its
 * binder, on which WearWidgetCall writes its transactions.
 */
public final class WearWidgetBinder implements IInterface {
    /** The interface descriptor of a widget provider's service. */
    public static final String DESCRIPTOR = "androidx.glance.wear.parcel.IWearWidgetProvider";

    public final IBinder remote;

    public WearWidgetBinder(IBinder remote) {
        // getClass makes a null binder fail here, with a NullPointerException, rather than at
        // first use.
        remote.getClass();
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Runs the task on this provider: a future of what the provider sends back through the sink.
     * A call that fails to go out fails the future; one that gets no answer fails it with a
     * timeout once the timeout has passed.
     */
    public final ListenableResult call(WearWidgetTask task, Duration timeout, ScheduledExecutorService executor) {
        BinderCallback result = new BinderCallback();
        // Forwards both outcomes to the callback and returns its answer, so the task can see
        // whether its value was the one accepted.
        ResultSink sink = new ResultSink() {
            @Override
            public boolean set(Object value) {
                return result.set(value);
            }

            @Override
            public boolean setException(Throwable throwable) {
                return result.setException(throwable);
            }
        };
        try {
            task.execute(sink);
        } catch (RemoteException | EOFException | RuntimeException e) {
            result.setException(e);
            return result;
        }
        // The timeout is converted to whole milliseconds, truncating any remainder; a Duration of
        // 1.5 seconds becomes 1500 ms.
        return RenderResult.withTimeout(result, timeout.toMillis(), TimeUnit.MILLISECONDS, executor);
    }
}
