package unnamed;

/**
 * The events of one tile renderer waiting to be sent to its provider: the pending tile-enter
 * event (sent once through the connection, see MultiTaskRunnable) and the connection they go
 * over.
 */
public final class EventQueueHolder {
    public final TileConfiguration connection;
    /** The tile-enter event waiting to be sent, or null. */
    public volatile Object pendingEnter;

    public EventQueueHolder(TileConfiguration connection) {
        this.connection = connection;
    }
}
