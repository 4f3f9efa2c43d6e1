/*
 * Computes the dp area left for tile content on the current display and reports fixed padding and
 * corner values. getContainerSizeDp reads the display metrics on each call; it subtracts the same
 * 10% side, 27 dp top, title and 16.64% bottom space that LayoutTileContainer lays out around its
 * frame.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.SizeF;

import com.google.android.clockwork.prototiles.renderer.ContainerTypeSpec;

public final class ContextContainerTypeSpec implements ContainerTypeSpec {

  private static final float WIDTH_TO_MAX_RENDERABLE_AREA_RATIO_ON_CURVED_SCREEN = 0.1f;
  private static final float SCREEN_CORNER_RADIOUS_DP = 26f;

  private static final float CONTAINER_PADDING_DP = 8f;
  private static final float TITLE_HEIGHT_DP = 22f;

  final Context context;

  public ContextContainerTypeSpec(Context context) {
    this.context = context;
  }

  @Override
  public SizeF getContainerSizeDp() {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    float widthDp = metrics.widthPixels / metrics.density;
    float heightDp = metrics.heightPixels / metrics.density;
    // Example: 450x450 px at density 2.0 gives 225x225 dp, which counts as large because the test
    // is inclusive.
    boolean largeScreen = heightDp >= 225f;
    float titleTopPaddingDp = largeScreen ? 4f : 2f;
    float titleBottomPaddingDp = largeScreen ? 6f : 4f;

    // Removes 10% of the width on each side: 225 dp leaves 180 dp.
    float renderableAreaWidthDp =
        widthDp - 2 * widthDp * WIDTH_TO_MAX_RENDERABLE_AREA_RATIO_ON_CURVED_SCREEN;
    // Space taken by the title row, the top padding and the bottom padding.
    float renderableAreaHeightDp =
        heightDp
            - (titleTopPaddingDp + 27f + TITLE_HEIGHT_DP + titleBottomPaddingDp)
            - 0.1664f * heightDp;

    // For 225 dp: 225 - (4 + 27 + 22 + 6) - 37.44 = 128.56 dp tall.
    return new SizeF(renderableAreaWidthDp, renderableAreaHeightDp);
  }

  @Override
  public float getHorizontalPaddingDp() {
    return CONTAINER_PADDING_DP;
  }

  @Override
  public float getVerticalPaddingDp() {
    return CONTAINER_PADDING_DP;
  }

  @Override
  public float getCornerRadiusDp() {
    return SCREEN_CORNER_RADIOUS_DP;
  }

  /**
   * Always false, so padding applies to every semantics id.
   */
  @Override
  public boolean shouldIgnorePaddingFor(String semanticsObjectId) {
    return false;
  }
}
