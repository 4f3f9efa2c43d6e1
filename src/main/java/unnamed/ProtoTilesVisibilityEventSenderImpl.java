/*
 * Routes tile visibility events to the per-tile event queue held by the tile's renderer, found in
 * manager.renderers by component and then by tile id. Visible and hidden events are stamped with
 * the current wall-clock time in milliseconds, and pending events are flushed by a job scheduled
 * on the manager.
 */
package unnamed;

import android.content.ComponentName;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesVisibilityEventSender;

import java.time.Instant;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The manager's visibility event sender: each call goes to the event queue (EventQueueHolder) of
 * the tile's renderer; a tile without a renderer has no connection, so its events are dropped.
 */
public final class ProtoTilesVisibilityEventSenderImpl implements ProtoTilesVisibilityEventSender {
    private final ProtoTilesManagerImpl manager;

    public ProtoTilesVisibilityEventSenderImpl(ProtoTilesManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public void onTileVisible(int tileId, ComponentName componentName) {
        EventQueueHolder events = eventsOf(tileId, componentName);
        if (events != null) {
            // Only the visible event is given manager.executor; the hidden event takes the
            // timestamp alone.
            events.onVisible(Instant.ofEpochMilli(System.currentTimeMillis()), manager.executor);
        }
    }

    @Override
    public void onTileHidden(int tileId, ComponentName componentName) {
        EventQueueHolder events = eventsOf(tileId, componentName);
        if (events != null) {
            events.onHidden(Instant.ofEpochMilli(System.currentTimeMillis()));
        }
    }

    @Override
    public void sendPendingEvents() {
        // Sends nothing directly; it schedules a job named SendPendingEvents with the manager's
        // job future.
        ProtoTilesManagerImpl.scheduleJob("SendPendingEvents", manager.getJobFuture());
    }

    private EventQueueHolder eventsOf(int tileId, ComponentName componentName) {
        // A miss at either level of the lookup, an unknown component or an unknown tile id, yields
        // null, so callers drop the event.
        ConcurrentHashMap<Integer, TileRendererImpl> byTile = manager.renderers.get(componentName);
        TileRendererImpl renderer = byTile != null ? byTile.get(tileId) : null;
        return renderer != null ? renderer.statsLogger : null;
    }
}
