package unnamed;

import android.view.View;

final class LayoutChangeListener implements View.OnLayoutChangeListener {
    final GradientController owner;
    private final GradientPoint point;
    /**
     * This field is mutable so UpdateConsumer can update it in place, and the next layout applies
     * the latest fraction.
     */
    public float value;

    public LayoutChangeListener(GradientController owner, GradientPoint point, float value) {
        this.owner = owner;
        this.point = point;
        this.value = value;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        this.owner.setPointFraction(this.point, this.value);
    }
}
