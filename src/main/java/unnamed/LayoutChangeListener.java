/*
 * A layout-change listener that applies one stored fraction to one gradient point again after
 * every layout of the view it is attached to.
 */
package unnamed;

import android.view.View;

final class LayoutChangeListener implements View.OnLayoutChangeListener {
    final GradientController owner;
    private final GradientPoint point;
    /**
     * Not final, because UpdateConsumer overwrites it with the newest fraction when it reuses this
     * listener.
     */
    public float value;

    public LayoutChangeListener(GradientController owner, GradientPoint point, float value) {
        this.owner = owner;
        this.point = point;
        this.value = value;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The layout coordinates are ignored; only the stored point and value matter.
        this.owner.setPointFraction(this.point, this.value);
    }
}
