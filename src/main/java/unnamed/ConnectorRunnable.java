/*
 * Runs one step of a service binding's idle-unbind cycle, changing the ServiceConnector's
 * attemptCount and timeoutFuture directly. Release (8) arms one delayed timeout (9) once the count
 * reaches zero. That timeout hands the final check (10) to the connector's executor, and the check
 * clears the future and unbinds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * The ServiceConnector's bookkeeping steps, chosen by kind. 8: a user of the binding is done;
 * when none is left, the unbind is scheduled after the idle timeout. 9: the idle timeout passed;
 * hands 10 to the connector's executor. 10: unbinds if still no one uses the binding.
 */
public final class ConnectorRunnable implements Runnable {
    private final ServiceConnector connector;
    private final int kind;

    public ConnectorRunnable(ServiceConnector connector, int kind) {
        this.connector = connector;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ServiceConnector connector = this.connector;
        switch (kind) {
            case 8:
                // Floored at zero, so an extra release never drives the count negative.
                if (connector.attemptCount > 0) {
                    connector.attemptCount--;
                }
                // Arms the timer only once, since a pending future blocks a second one; state 0
                // skips it. Example: count 1 drops to 0, state 1, no future, so kind 9 is
                // scheduled.
                if (connector.attemptCount == 0 && connector.state != 0 && connector.timeoutFuture == null) {
                    connector.timeoutFuture = connector.scheduledExecutor.schedule(
                            new ConnectorRunnable(connector, 9), connector.getIdleTimeout(), TimeUnit.MILLISECONDS);
                }
                return;
            case 9:
                // Kind 9 runs on the scheduler's thread and only forwards, so the check runs on
                // the connector's executor.
                connector.executor.execute(new ConnectorRunnable(connector, 10));
                return;
            case 10:
                // Re-checks because a new user may have raised the count during the delay.
                // Clearing the future first lets a later release arm a fresh timeout.
                if (connector.attemptCount == 0 && connector.timeoutFuture != null) {
                    connector.timeoutFuture = null;
                    connector.unbind();
                }
                return;
            default:
                throw new IllegalStateException("ConnectorRunnable kind " + kind + " has no body here");
        }
    }
}
