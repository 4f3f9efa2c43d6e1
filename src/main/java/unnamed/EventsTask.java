/*
 * Runs one of two completion handlers picked by kind, and what first and second hold depends on
 * that kind. Any other kind throws IllegalStateException when invoked.
 */
package unnamed;

import com.google.rc.AndroidPaintContext;

import kotlin.Unit;

/**
 * Completion handlers chosen by kind. Kind 6: a typeface load of an AndroidPaintContext ended, so
 * its job is dropped from the pending typeface jobs. Kind 4 (EventQueueHolder, Instant of the
 * visit): the fallback of a tile-enter event that the provider refused because it serves another
 * interface (a DescriptorMismatchException): the event is dropped with a warning, and the send
 * completes.
 */
public final class EventsTask implements Function1 {
    private final Object first;
    private final Object second;
    private final int kind;

    public EventsTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object cause) {
        switch (this.kind) {
            // The argument is cast to Throwable for its message, so kind 4 must only be invoked
            // with a failure; it returns null rather than Unit.
            case 4:
                ProtoTilesLogger.logWarning("ProtoTilesPlConnection", "Tile enter event at " + this.second
                        + " not sent to " + ((EventQueueHolder) this.first).tileInfo + ": "
                        + ((Throwable) cause).getMessage());
                return null;
            // The argument is ignored; second is the key removed from typefaceJobs.
            case 6:
                ((AndroidPaintContext) this.first).typefaceJobs.remove(this.second);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown EventsTask kind " + this.kind);
        }
    }
}
