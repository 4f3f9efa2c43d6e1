/*
 * Callable run on the connector's executor that returns a future of the service binder: it reuses
 * a live binding, shares a connection in progress, or starts a new bind with a connect timeout.
 * Connector state goes 0 unbound, 1 connecting, 2 bound, and a listener on the executor settles
 * the returned future and state once the attempt ends.
 */
package unnamed;

import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * The asynchronous steps of a ServiceConnector, chosen by kind. 1: gives the future of the
 * service's binder, binding the service with the flags when it is not bound (or its binder died)
 * and counting one more user of the binding. Runs on the connector's executor, as every change of
 * the connector's state does.
 */
public final class ConnectorCallable implements Callable {
    private final Object target;
    private final int flags;
    private final int kind;

    public ConnectorCallable(Object target, int flags, int kind) {
        this.target = target;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        if (kind != 1) {
            throw new IllegalStateException("ConnectorCallable kind " + kind + " has no body here");
        }
        ServiceConnector connector = (ServiceConnector) target;
        // Counted before any early return, so reused and shared bindings count too.
        connector.attemptCount++;
        // A new user keeps the binding: the idle unbind waiting since the last user is dropped.
        if (connector.timeoutFuture != null) {
            connector.timeoutFuture.cancel(false);
            connector.timeoutFuture = null;
        }
        IBinder bound = connector.binder;
        if (connector.state == 2 && bound != null && bound.isBinderAlive()) {
            return RenderResult.immediateFuture(bound);
        }
        // A second caller while connecting gets the same pending future, so only one bindService
        // is in flight.
        if (connector.state == 1 && connector.connectFuture != null) {
            return connector.connectFuture;
        }
        if (connector.state != 0) {
            // The service's process died: its binder is of no use, so bind again.
            connector.unbind();
        }
        // connected receives the binder from the forwarder; the connection is stored before
        // bindService so the listener can tell later whether this attempt is still current.
        BinderCallback connected = new BinderCallback();
        ServiceConnection connection = new ServiceConnectionForwarder(connected);
        connector.connection = connection;
        connector.state = 1;
        boolean bindStarted;
        try {
            bindStarted = connector.context.bindService(connector.createBindIntent(), connection, flags);
        } catch (SecurityException e) {
            // Undoes the half-set connecting state before failing.
            connector.unbind();
            return RenderResult.immediateFailure(e);
        }
        if (!bindStarted) {
            connector.unbind();
            return RenderResult.immediateFailure(
                    new IllegalStateException("Could not bind to " + connector.serviceName));
        }
        // The service must connect within the connect timeout, or the binding is dropped.
        ListenableResult timed = RenderResult.withTimeout(
                connected, connector.getConnectTimeout(), TimeUnit.MILLISECONDS, connector.scheduledExecutor);
        // A separate future is returned so the listener can record state before callers see the
        // binder.
        BinderCallback result = new BinderCallback();
        connector.connectFuture = result;
        timed.addListener(new Runnable() {
            @Override
            public void run() {
                // Clears connectFuture only if a newer attempt has not replaced it.
                if (connector.connectFuture == result) {
                    connector.connectFuture = null;
                }
                if (connector.connection != connection) {
                    // Unbound while connecting.
                    timed.cancel(false);
                    result.setException(new CancellationException("Unbound from " + connector.serviceName));
                    return;
                }
                try {
                    // timed is done when its listener runs, so getDone does not block; a failure
                    // of the attempt lands in ExecutionException.
                    IBinder binder = (IBinder) RenderResult.getDone(timed);
                    connector.binder = binder;
                    // State 2 with this binder lets the next call return it at once.
                    connector.state = 2;
                    result.set(binder);
                } catch (ExecutionException e) {
                    connector.unbind();
                    result.setException(e.getCause());
                } catch (CancellationException e) {
                    connector.unbind();
                    result.cancel(false);
                }
            }
        }, connector.executor);
        return result;
    }
}
