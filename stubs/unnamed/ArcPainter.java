// Stand-in for the layout-rendering library (a renderer): the paint of an arc line.
package unnamed;

import android.graphics.Paint;

public class ArcPainter {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
}
