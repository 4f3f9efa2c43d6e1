// Stand-in for the layout-rendering library (a renderer): applies dynamic sizes (dp) to views. Kind 1 of
// applyDimension is the minimum width, kind 2 the minimum height.
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

public class ViewPropertyApplier {
    public static final ApplierDefaults DEFAULTS = new ApplierDefaults();
    private final float density;

    public ViewPropertyApplier(DisplayMetrics metrics) {
        this.density = metrics.density;
    }

    public float toPixels(float dp) {
        return dp * density;
    }

    public void applyDimension(View view, float dp, int kind) {
        int px = Math.round(toPixels(dp));
        if (kind == 1) {
            view.setMinimumWidth(px);
        } else if (kind == 2) {
            view.setMinimumHeight(px);
        } else {
            throw new IllegalArgumentException("kind " + kind);
        }
        view.requestLayout();
    }

    public void applyWidth(View view, float dp) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = Math.round(toPixels(dp));
            view.setLayoutParams(params);
        }
    }

    public void applyHeight(View view, float dp) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = Math.round(toPixels(dp));
            view.setLayoutParams(params);
        }
    }
}
