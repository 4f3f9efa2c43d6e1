// Stand-in for the layout-rendering library (a renderer): a linear gradient painted behind a view. The
// colour stops (colors, offsets) and the start and end points can change; update() repaints.
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class GradientController {
    public final View view;
    public final int[] colors;
    public final float[] offsets;
    /** Layout listeners per gradient point that re-apply a fractional position after layout. */
    public final Map layoutListeners = new HashMap();
    /** startX, startY, endX, endY in pixels, in the order of the GradientPoint constants. */
    private final float[] points = new float[4];
    private final ShapeDrawable drawable = new ShapeDrawable();

    public GradientController(View view, int[] colors, float[] offsets) {
        this.view = view;
        this.colors = colors;
        this.offsets = offsets;
        view.setBackground(drawable);
    }

    public void setPointOffset(Enum point, float px) {
        points[point.ordinal()] = px;
        update();
    }

    /** Places the point at a fraction of the view's width (x) or height (y). */
    public void setPointFraction(Enum point, float fraction) {
        boolean isX = point.ordinal() % 2 == 0;
        setPointOffset(point, fraction * (isX ? view.getWidth() : view.getHeight()));
    }

    public void onValueChanged(float oldValue, float newValue) {
        if (oldValue != newValue) {
            update();
        }
    }

    public void update() {
        drawable.getPaint().setShader(new LinearGradient(points[0], points[1], points[2],
                points[3], colors, offsets, Shader.TileMode.CLAMP));
        drawable.invalidateSelf();
        view.invalidate();
    }
}
