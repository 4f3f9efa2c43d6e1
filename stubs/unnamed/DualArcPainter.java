// Stand-in for the layout-rendering library (a renderer): the two paints of a two-part arc line.
package unnamed;

import android.graphics.Paint;

public class DualArcPainter {
    public final Paint primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
}
