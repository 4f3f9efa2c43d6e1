/*
 * Margin layout params with an enabled flag, gravity and weight, plus package-private ratio and
 * fraction fields; every constructor sets enabled true and gravity 1, and only the attribute
 * constructor reads values from XML.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class WeightedLayoutParams extends ViewGroup.MarginLayoutParams {
    public boolean enabled;
    public int gravity;
    public float weight;
    float ratio;
    float startFraction;
    float endFraction;

    public WeightedLayoutParams() {
        // -1 for width and height is MATCH_PARENT.
        super(-1, -1);
        this.enabled = true;
        this.gravity = 1;
    }

    public WeightedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.enabled = true;
        this.gravity = 1;
        // Indexes 0 to 2 give enabled, gravity and weight with defaults true, 1 and 0; recycle
        // releases the array afterwards.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.layoutParams);
        enabled = a.getBoolean(0, true);
        gravity = a.getInt(1, 1);
        weight = a.getFloat(2, 0.0F);
        a.recycle();
    }

    public WeightedLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        this.enabled = true;
        this.gravity = 1;
    }
}
