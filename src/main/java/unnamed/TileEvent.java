/*
 * An immutable record of one visibility span: the widget key, the instant it began showing and how
 * long it stayed, all stored as given.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;

/** A widget's visibility as sent to its provider: the widget's key, when it showed and how long. */
public final class TileEvent {
    public final TileKey key;
    public final Instant startTime;
    public final Duration duration;

    public TileEvent(TileKey key, Instant startTime, Duration duration) {
        this.key = key;
        this.startTime = startTime;
        this.duration = duration;
    }
}
