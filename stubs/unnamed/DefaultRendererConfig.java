// Stand-in for the layout-rendering library (a renderer): the default statistics receiver, which keeps
// nothing.
package unnamed;

import android.graphics.drawable.Drawable;

public final class DefaultRendererConfig implements RendererConfig {
    @Override
    public ImageStatsListener newCollector() {
        return new NoOpCollector();
    }

    @Override
    public void cache(ImageStatsListener inflationStats) {
    }

    @Override
    public void setSchemaVersion(int major, int minor) {
    }

    @Override
    public void setState(TileStateInfo state) {
    }

    @Override
    public void applyUpdate(TileUpdate update, boolean resourcesChanged) {
    }

    @Override
    public void logRequest(int reason) {
    }

    /** Collects nothing. */
    private static final class NoOpCollector implements ImageStatsListener {
        @Override
        public void recordDrawable(Drawable drawable) {
        }

        @Override
        public void requestFlush(int atomId) {
        }

        @Override
        public void setFirstValue(int value) {
        }

        @Override
        public void setLastValue(int value) {
        }

        @Override
        public void setFrameCount(int frameCount) {
        }

        @Override
        public void finish() {
        }
    }
}
