/*
 * Draws an image span from a drawable cached behind a weak reference, fetching it again with
 * getDrawable after it has been collected. The drawable is placed at x, and its vertical offset
 * follows the span's alignment.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

/** An ImageSpan that keeps a weak reference to its drawable. */
final class WeakDrawableImageSpan extends ImageSpan {
  /**
   * Starts out null, so the first draw always fetches the drawable.
   */
  private WeakReference drawableRef;

  public WeakDrawableImageSpan(Drawable drawable, int verticalAlignment) {
    super(drawable, verticalAlignment);
  }

  @Override
  public final void draw(
      Canvas canvas,
      CharSequence text,
      int start,
      int end,
      float x,
      int top,
      int y,
      int bottom,
      Paint paint) {
    // A cleared reference and a first draw are handled the same way: fetch the drawable and cache
    // it again.
    Drawable drawable = drawableRef != null ? (Drawable) drawableRef.get() : null;
    if (drawable == null) {
      drawable = getDrawable();
      drawableRef = new WeakReference(drawable);
    }

    // Saving and restoring around the translation keeps it from shifting anything drawn on the
    // canvas afterwards.
    canvas.save();
    // Bottom alignment is the default. With bottom 40 and drawable bounds bottom 30, the shift is
    // 10.
    int transitionY = bottom - drawable.getBounds().bottom;
    if (mVerticalAlignment == ALIGN_BASELINE) {
      // Baseline alignment measures from y: with y 35 and bounds bottom 30, the shift is 5.
      transitionY = y - drawable.getBounds().bottom;
    } else if (mVerticalAlignment == ALIGN_CENTER) {
      // Center alignment with top 0, bottom 40 and a drawable 20 high gives 20 - 10 = 10.
      transitionY = top + (bottom - top) / 2 - drawable.getBounds().height() / 2;
    }
    canvas.translate(x, transitionY);

    drawable.draw(canvas);
    canvas.restore();
  }
}
