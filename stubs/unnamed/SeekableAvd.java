// Stand-in for AndroidX VectorDrawable's seekable animated vector drawable
// (SeekableAnimatedVectorDrawable), kept under this name; the platform's AnimatedVectorDrawable does
// the work of inflating and running it.
package unnamed;

import android.graphics.drawable.AnimatedVectorDrawable;

/**
 * Adds no seeking here, unlike AndroidX's class, which can pause, resume and set its play time.
 */
public class SeekableAvd extends AnimatedVectorDrawable {
    public SeekableAvd() {}
}
