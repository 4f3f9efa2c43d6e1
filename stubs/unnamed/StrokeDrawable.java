// Stand-in for the layout-rendering library (a renderer): a drawable of outlines; each stroke index has
// its colour and is drawn one pixel further in.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;

public class StrokeDrawable extends Drawable {
    private final SparseIntArray strokes = new SparseIntArray();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StrokeDrawable() {
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setStroke(int index, int color) {
        strokes.put(index, color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        for (int i = 0; i < strokes.size(); i++) {
            int inset = strokes.keyAt(i);
            paint.setColor(strokes.valueAt(i));
            canvas.drawRect(bounds.left + inset, bounds.top + inset, bounds.right - inset,
                    bounds.bottom - inset, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
