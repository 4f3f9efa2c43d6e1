package unnamed;

import android.content.Context;
import android.widget.ImageView;

/**
 * {@link ImageView} that measures each dimension that is not given exactly as at most one pixel.
 */
final class MinSizeImageView extends ImageView {
  public MinSizeImageView(Context context) {
    super(context);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Any dimension not given exactly is limited to at most one pixel, so the drawable's size
    // cannot enlarge the view.
    if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
      widthMeasureSpec = MeasureSpec.makeMeasureSpec(1, MeasureSpec.AT_MOST);
    }
    if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(1, MeasureSpec.AT_MOST);
    }

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
