// Stand-in for the Lottie animation library (an animation renderer): the animatable properties a value callback can
// replace.
package unnamed;

import android.graphics.ColorFilter;

public final class AnimationProperties {
    public static final ColorFilter COLOR_FILTER = new ColorFilter();

    private AnimationProperties() {}
}
