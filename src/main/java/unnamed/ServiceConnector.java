/*
 * Base for a client that binds to a service described by createBindIntent. It tracks the binder,
 * the ServiceConnection, a timeout future, an attempt count and a state field, and unbind resets
 * these. connectWithFlags submits a ConnectorCallable on a tagged wrapper of the executor and
 * transforms the result through the caller's AsyncFunction. When that future finishes, it runs a
 * ConnectorRunnable on the executor. Subclasses may override the idle and connect timeouts, which
 * default to one minute and five seconds.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Base for binding to a service and handing out futures that use its binder.
 */
public abstract class ServiceConnector {

    public static final long CONNECT_TIMEOUT = TimeUnit.SECONDS.toMillis(5);

    public final ScheduledExecutorService scheduledExecutor;

    public final ListeningExecutorService executor;

    public final Context context;

    private static final long IDLE_TIMEOUT = TimeUnit.MINUTES.toMillis(1);

    public final String serviceName;

    public IBinder binder = null;

    public ListenableFuture connectFuture = null;

    public ServiceConnection connection = null;

    public ScheduledFuture timeoutFuture = null;

    public int attemptCount = 0;

    public int state = 0;

    protected ServiceConnector(Context context, ListeningExecutorService executor, ScheduledExecutorService scheduledExecutor, String tag) {
        this.context = context;
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.serviceName = tag;
    }

    public abstract Intent createBindIntent();

    public long getIdleTimeout() {
        return IDLE_TIMEOUT;
    }

    public long getConnectTimeout() {
        return CONNECT_TIMEOUT;
    }


    protected final ListenableFuture connect(AsyncFunction provider, String tag) {
        return connectWithFlags(provider, tag, 1);
    }

    public final ListenableFuture connectWithFlags(AsyncFunction provider, String tag, int flags) {
        NamedExecutorService futureCallbackExecutor = new NamedExecutorService(executor, "ConnectionBinder.getServiceProvider");
        // flags | 1 keeps bit 0 set whatever the caller passes; for example, flags 4 becomes 5.
        ListenableFuture future = CallerToken.transform(FutureUtils.submitAsync(new ConnectorCallable(this, flags | 1, 1), futureCallbackExecutor), provider, executor, tag);
        NamedTask namedTask = new NamedTask("ConnectionBinder", new ConnectorRunnable(this, 8));
        // The listener runs once the transformed future completes, whether the future succeeded,
        // failed or was cancelled.
        future.addListener(namedTask, executor);
        return future;
    }

    /**
     * The connection is set to null after unbindService, so a second call skips unbinding. binder
     * and state are reset to null and 0 either way.
     */
    public final void unbind() {
        ServiceConnection serviceConnection = connection;
        if (serviceConnection != null) {
            context.unbindService(serviceConnection);
        }
        connection = null;
        binder = null;
        state = 0;
    }
}
