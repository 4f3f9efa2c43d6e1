/*
 * Keeps one outer FrameLayout. Each attach puts the given view inside a fresh wrapper frame,
 * centered and sized to the spec's dp container size converted to pixels, so only the latest view
 * stays shown.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.clockwork.prototiles.renderer.ContainerTypeSpec;

public final class FrameTileContainer implements TileContainer {

  private final Context context;
  private final ContainerTypeSpec spec;
  public final FrameLayout frame;

  public FrameTileContainer(Context context, ContainerTypeSpec spec) {
    this.context = context;
    this.spec = spec;
    this.frame = new FrameLayout(context);
  }

  @Override
  public View getView() {
    return frame;
  }

  @Override
  public void attachView(View view) {
    // if contained already wrapped, release child views
    View maybeWrapperFrame = frame.getChildAt(0);
    // Emptying the old wrapper releases its child, so attaching that same view again does not
    // break Android's one-parent rule.
    if (maybeWrapperFrame instanceof FrameLayout) {
      ((FrameLayout) maybeWrapperFrame).removeAllViews();
    }
    frame.removeAllViews();

    FrameLayout wrapper = new FrameLayout(context);

    // One params object serves both wrapper and view, so the view gets the same pixel size and
    // centered gravity.
    FrameLayout.LayoutParams wrapperParams =
        new FrameLayout.LayoutParams(
            CollectionsUtil.dpToPx(spec.getContainerSizeDp().getWidth(), context),
            CollectionsUtil.dpToPx(spec.getContainerSizeDp().getHeight(), context),
            Gravity.CENTER);
    frame.addView(wrapper, wrapperParams);

    wrapper.addView(view, wrapperParams);
  }
}
