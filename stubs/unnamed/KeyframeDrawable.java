// Stand-in for the Lottie animation library (an animation renderer): a drawable of an animation. The stand-in draws
// no animation; a colour-filter callback tints the whole drawable.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.LinkedHashMap;
import java.util.Map;

public class KeyframeDrawable extends Drawable {
    public final Map<AnimationKeyPath, ColorFilterCallback> colorFilters = new LinkedHashMap<>();
    private ColorFilter colorFilter;
    private int alpha = 255;

    public void addValueCallback(AnimationKeyPath keyPath, Object property,
            ColorFilterCallback callback) {
        // Other properties are dropped here, while Lottie's drawable takes a value callback for
        // any animatable property.
        if (property == AnimationProperties.COLOR_FILTER) {
            colorFilters.put(keyPath, callback);
            setColorFilter(callback.getValue());
        }
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public ColorFilter getColorFilter() {
        return colorFilter;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
