/*
 * Builds a vertical LinearLayout that holds a one-line title TextView above the frame of a
 * FrameTileContainer, and passes attached views on to that frame. All sizing happens once in the
 * constructor, from the display metrics read at that time. The padding and title margins use the
 * same 27 dp top, 10% side and 16.64% bottom values and the same 225 dp threshold as
 * ContextContainerTypeSpec, so the frame matches the size that spec reports.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.clockwork.prototiles.renderer.ContainerTypeSpec;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesTheme;

public final class LayoutTileContainer implements TileContainer {

  private static final float TITLE_TEXT_FONT_SIZE_DP = 14f;
  private static final String TITLE_TEXT_VAR_SETTINGS = "'wdth' 100, 'wght' 550, 'ROND' 100";
  private static final float TITLE_LETTER_SPACING = 0.014285714f;
  private static final int TITLE_TEXT_LINE_HEIGHT_DP = 16;
  private static final float TITLE_TEXT_MARGIN_H_RATIO = 0.045f;
  private static final float CONTAINER_TOP_BOTTOM_PADDING_LARGER_SCREEN_DP = 6;
  private static final float CONTAINER_TOP_BOTTOM_PADDING_SMALLER_SCREEN_DP = 4;
  private static final float TITLE_TOP_PADDING_LARGER_SCREEN_DP = 4;
  private static final float TITLE_TOP_PADDING_SMALLER_SCREEN_DP = 2;

  private final Context context;
  private final DisplayMetrics metrics;
  public final TextView titleView;
  private final TileContainer container;
  private final View rootView;

  public LayoutTileContainer(Context context, ProtoTilesTheme theme, ContainerTypeSpec spec) {
    this.context = context;
    this.metrics = context.getResources().getDisplayMetrics();
    this.container = new FrameTileContainer(context, spec);

    this.titleView = new TextView(context);
    titleView.setTypeface(theme.getFontSet().getMediumFont());
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TITLE_TEXT_FONT_SIZE_DP);
    // The 16 dp line height is converted to pixels, and the cast drops the fraction.
    titleView.setLineHeight((int) this.dpToPx(TITLE_TEXT_LINE_HEIGHT_DP));
    titleView.setEllipsize(TextUtils.TruncateAt.END);
    titleView.setLetterSpacing(TITLE_LETTER_SPACING);
    int titleTextColor;
    // The system dark on-background color is used only on API 35 or later, and only when the
    // global setting reads 1; a missing setting counts as 0. In every other case the title is
    // opaque white.
    if (Build.VERSION.SDK_INT >= 35
            && Settings.Global.getInt(context.getContentResolver(), "dynamic_color_theme_enabled", 0)
            == 1) {
      titleTextColor =
              context
                      .getResources()
                      .getColor(android.R.color.system_on_background_dark, context.getTheme());
    } else {
      titleTextColor = 0xffffffff;
    }
    titleView.setTextColor(titleTextColor);
    titleView.setMaxLines(1);
    titleView.setFontVariationSettings(TITLE_TEXT_VAR_SETTINGS);

    // Top padding is fixed; side and bottom padding scale with the screen size.
    int containerPaddingTop = (int) dpToPx(27f);
    // Example: a 450x450 px screen gets 45 px side padding and (int) 74.88 = 74 px bottom padding.
    int containerPaddingHorizontal = (int) (metrics.widthPixels * 0.1f);
    int containerPaddingBottom = (int) (metrics.heightPixels * 0.1664f);
    LinearLayout layout = new LinearLayout(context);
    layout.setPadding(
            containerPaddingHorizontal,
            containerPaddingTop,
            containerPaddingHorizontal,
            containerPaddingBottom);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.setGravity(Gravity.CENTER_HORIZONTAL);
    // -2 is WRAP_CONTENT, so the title takes only the room its text needs inside its margins.
    LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(-2, -2);
    // The 225 dp threshold is converted to pixels and compared with the raw pixel height,
    // inclusively, to pick 4 or 2 dp above the title.
    float titleTopPadding =
            metrics.heightPixels >= dpToPx(225f)
                    ? TITLE_TOP_PADDING_LARGER_SCREEN_DP
                    : TITLE_TOP_PADDING_SMALLER_SCREEN_DP;
    float titleBottomPadding =
            this.metrics.heightPixels >= dpToPx(225f)
                    ? CONTAINER_TOP_BOTTOM_PADDING_LARGER_SCREEN_DP
                    : CONTAINER_TOP_BOTTOM_PADDING_SMALLER_SCREEN_DP;
    // Each side margin is 4.5% of the screen width: on a 450 px screen, (int) 20.25 = 20 px.
    titleLayoutParams.setMargins(
            (int) (this.metrics.widthPixels * TITLE_TEXT_MARGIN_H_RATIO),
            (int) dpToPx(titleTopPadding),
            (int) (this.metrics.widthPixels * TITLE_TEXT_MARGIN_H_RATIO),
            (int) dpToPx(titleBottomPadding));
    layout.addView(titleView, titleLayoutParams);
    // -1 is MATCH_PARENT, so the frame fills all the width and height left below the title.
    LinearLayout.LayoutParams containerLayoutParams = new LinearLayout.LayoutParams(-1, -1);
    // The cast holds because the constructor always sets container to a FrameTileContainer.
    layout.addView(
            ((FrameTileContainer) container).frame, containerLayoutParams);

    this.rootView = layout;
  }

  @Override
  public View getView() {
    return rootView;
  }

  @Override
  public void attachView(View view) {
    // Only the frame content changes; the title keeps whatever text its public titleView holds.
    container.attachView(view);
  }

  /**
   * Uses the metrics captured at construction, so later changes to the display are not picked up.
   */
  private float dpToPx(float dp) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
  }
}
