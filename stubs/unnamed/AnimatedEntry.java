// Stand-in for the layout-rendering library (a renderer): an animated drawable of a bound view,
// with the controller that runs its animation.
package unnamed;

import android.graphics.drawable.Drawable;

public final class AnimatedEntry {
    public final Drawable drawable;
    public final AnimationController controller;

    public AnimatedEntry(Drawable drawable, AnimationController controller) {
        this.drawable = drawable;
        this.controller = controller;
    }
}
