/*
 * Runs one deferred action on a renderer's pending events; only kind 3 exists, which logs a
 * warning and puts the failed batch back into the holder's queue.
 */
package unnamed;

import java.util.List;

/**
 * Actions on a renderer's event queue, chosen by kind. 3: sending the events failed (a
 * RemoteCallException), so they go back in the queue and the next batch takes them again.
 */
public final class StatsLoggerAction implements Runnable {
    private final EventQueueHolder holder;
    private final List events;
    private final int kind;

    public StatsLoggerAction(EventQueueHolder holder, List events, int kind) {
        this.holder = holder;
        this.events = events;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Other kinds throw when run, not when built.
        if (kind != 3) {
            throw new IllegalStateException("StatsLoggerAction kind " + kind);
        }
        // The count is taken at run time, so a list of 4 logs "Failed sending 4 events".
        ProtoTilesLogger.logWarning("ProtoTilesRcConnection",
                "Failed sending " + events.size() + " events to " + holder.tileInfo + ", keeping them for the next batch.");
        holder.queue.addAll(events);
    }
}
