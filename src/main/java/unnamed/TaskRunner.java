/*
 * Funnels a renderer's service work through its PlConnection: schedule wraps a task in a
 * ScheduledCall, and submit hands the call with its tag to connection.requestTile and returns that
 * future.
 */
package unnamed;

/**
 * Runs the calls of one tile renderer on its provider's service: each call waits for the
 * connection's binder (binding when needed) and then gets the bound service.
 */
public final class TaskRunner {
    public final PlConnection connection;

    public TaskRunner(PlConnection connection) {
        this.connection = connection;
    }

    /**
     * Runs the call once the service is bound; tag names the call (and the thread that checks the
     * service). The tile id is the tile the call is for; each renderer has its own connection, so
     * it does not pick the service.
     */
    public final ListenableResult submit(ScheduledCall call, String tag, int tileId) {
        return connection.requestTile(call, tag);
    }

    /** Runs the task with the bound service (a ServiceProxy) as its input. */
    public final ListenableResult schedule(TaskWrapper task, String tag) {
        // Passes tile id 0; submit does not forward the id, so the value has no effect.
        return submit(new ScheduledCall(this, task), tag, 0);
    }
}
