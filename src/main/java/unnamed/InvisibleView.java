/*
 * A view that draws nothing and starts out invisible, yet still takes up layout space. It measures
 * to its suggested minimum size, which the parent's measure spec caps or replaces.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/** Acts as a simple invisible view. */
public final class InvisibleView extends View {

    public InvisibleView(Context context) {
        super(context, null, 0, 0);
        // INVISIBLE rather than GONE, so the view still measures and keeps its slot in layout.
        if (getVisibility() == VISIBLE) {
            setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Examples with a default of 10: AT_MOST 6 gives 6, AT_MOST 20 gives 10, EXACTLY 20 gives 20,
     * and UNSPECIFIED gives 10.
     */
    private static int measureSize(int defaultSize, int measureSpec) {
        int result = defaultSize;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        switch (mode) {
            case MeasureSpec.AT_MOST:
                result = Math.min(defaultSize, size);
                break;
            case MeasureSpec.EXACTLY:
                result = size;
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                break;
        }

        return result;
    }

    /**
     * Drawing is suppressed entirely, including any background.
     */
    @Override
    public void draw(Canvas canvas) {
        // Do nothing.
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(
                measureSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                measureSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }
}
