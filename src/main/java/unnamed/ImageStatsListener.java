/*
 * The contract of one inflation's stats collector: drawables and the first and last values are
 * recorded while the layout inflates, then finish is called. requestFlush takes an atom id.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Collects the image statistics of one layout inflation (MetricsCollector.newCollector); the
 * collector is handed back to the stats logger when the inflation is done.
 */
public interface ImageStatsListener {
    void recordDrawable(Drawable drawable);

    void requestFlush(int atomId);

    void setFirstValue(int value);

    void setLastValue(int value);

    /** The rendered frame count is recorded as the last value. */
    default void setFrameCount(int frameCount) {
        // The frame count goes through setLastValue, so it replaces any last value set earlier.
        setLastValue(frameCount);
    }

    void finish();
}
