// Stand-in for the RemoteCompose document engine: decodes the verbs of its float path lists and its blend mode
// numbers (in android.graphics.BlendMode order).
package unnamed;

import android.graphics.BlendMode;
import android.graphics.Path;

public final class PathVerbs {
    /** Shared scratch path of AndroidPaintContext.buildPath. */
    public static final Path scratchPath = new Path();
    private static final BlendMode[] BLEND_MODES = BlendMode.values();

    private PathVerbs() {
    }

    /** A verb is stored as a float holding its integer code (10 move ... 16 done). */
    public static int verbOf(float value) {
        return (int) value;
    }

    /** Unknown numbers give SRC_OVER, the default of a paint. */
    public static BlendMode blendModeOf(int mode) {
        return mode >= 0 && mode < BLEND_MODES.length ? BLEND_MODES[mode] : BlendMode.SRC_OVER;
    }
}
