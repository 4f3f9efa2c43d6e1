/*
 * Tracks one tile's visible period under the object's lock. onVisible opens the period, onHidden
 * closes it, and closeVisiblePeriod cuts it at a point without closing it. A repeated onVisible or
 * onHidden is ignored until the other call comes, so each period is recorded once. The pending
 * token and the queue are read outside the lock, so they are a volatile field and a thread-safe
 * queue.
 */
package unnamed;

import java.time.Instant;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The visibility events of one tile renderer on their way to its provider. A layout tile (its
 * connection is the ProtoTilesRuntime) sends a tile-enter event each time it becomes visible: the
 * pending one is sent once through the connection (see MultiTaskRunnable), unless the tile is
 * hidden first. A widget (its connection is a RemoteConnectionImpl) queues each visible period as
 * a TileVisibleEvent; the queue is sent in one batch by the daily job or on demand (SwitchFunction
 * 5), and a failed send puts the events back (StatsLoggerAction 3).
 */
public final class EventQueueHolder {
    /** The MultiTaskRunnable kind that sends the pending tile-enter event. */
    static final int SEND_ENTER = 4;

    public final TileConfiguration connection;
    public final TileServiceInfo tileInfo;
    /** The tile-enter event waiting to be sent (a token of the visit), or null. */
    public volatile Object pendingEnter;
    /** A widget's visible periods (TileVisibleEvent) not yet sent to its provider. */
    public final BlockingQueue queue = new LinkedBlockingQueue();
    /** When the tile last became visible; null while it is hidden. Guarded by this. */
    private Instant visibleSince;

    public EventQueueHolder(TileConfiguration connection, TileServiceInfo tileInfo) {
        this.connection = connection;
        this.tileInfo = tileInfo;
    }

    /** Whether the events go to a widget provider (queued) rather than a tile provider (sent). */
    public boolean isWidget() {
        return connection instanceof RemoteConnectionImpl;
    }

    /**
     * The tile became visible at the instant. A layout tile's provider is sent the tile-enter event
     * on the executor; a widget starts a visible period. Nothing happens while it is visible
     * already.
     */
    public synchronized void onVisible(Instant now, Executor executor) {
        if (visibleSince != null) {
            return;
        }
        visibleSince = now;
        // Only a non-widget connection gets an enter event; a widget just records visibleSince and
        // waits for onHidden or closeVisiblePeriod.
        if (!isWidget()) {
            // A fresh holder that refers to itself serves as the token of this visit. Being a new
            // object each time, it differs from every earlier visit's token.
            MutableHolder visit = new MutableHolder();
            visit.value = visit;
            // pendingEnter is set before the task is queued, so the task already sees it when it
            // runs.
            pendingEnter = visit;
            executor.execute(new MultiTaskRunnable(visit, this, now, SEND_ENTER));
        }
    }

    /**
     * The tile was hidden at the instant: a tile-enter event not yet sent is dropped, and a
     * widget's visible period is queued.
     */
    public synchronized void onHidden(Instant now) {
        // Cleared even when the tile is not visible, so a hide never leaves an old token behind.
        pendingEnter = null;
        if (visibleSince == null) {
            return;
        }
        if (isWidget()) {
            // Example: visible at 10:00:00 and hidden at 10:00:30 queues one event spanning those
            // 30 seconds.
            queue.add(new TileVisibleEvent(visibleSince, now));
        }
        visibleSince = null;
    }

    /**
     * Queues the part of a widget's visible period that has passed until the instant, so that a
     * batch sent now includes it; the period goes on from there.
     */
    public synchronized void closeVisiblePeriod(Instant now) {
        // Example: visible since 10:00, a batch at 10:05 queues 10:00–10:05 and restarts the
        // period at 10:05. A hide at 10:08 then queues 10:05–10:08, so no time is counted twice.
        // Non-widgets and hidden tiles are left untouched.
        if (visibleSince != null && isWidget()) {
            queue.add(new TileVisibleEvent(visibleSince, now));
            visibleSince = now;
        }
    }
}
