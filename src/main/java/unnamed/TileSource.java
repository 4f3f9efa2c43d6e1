package unnamed;

import java.time.Duration;
import java.util.concurrent.Executor;

/** A source of tile content built from one response (a timeline, or one widget document). */
public interface TileSource {
    /**
     * Starts delivering content to the observer on the executor. Returns true when content was
     * or will be delivered, false when the source cannot be observed (closed, already observed).
     */
    boolean observe(Executor executor, TileObserver observer);

    /** The time left until the content should be fetched again. */
    void setFreshnessInterval(Duration interval);

    /** Stops delivering; a closed source stays closed. */
    void close();
}
