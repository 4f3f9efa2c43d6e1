// Stand-in for the layout-rendering library (a renderer): one segment of an arc: its bounds and angles.
package unnamed;

import android.graphics.RectF;

public final class ArcSegment {
    public final RectF bounds;
    public final float startAngle;
    public final float sweepAngle;

    public ArcSegment(RectF bounds, float startAngle, float sweepAngle) {
        this.bounds = bounds;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
    }
}
