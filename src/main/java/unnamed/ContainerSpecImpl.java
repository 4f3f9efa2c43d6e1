/*
 * Supplies fixed layout metrics for the container kind given at construction. The corner radius
 * and paddings are constants, and padding is never ignored. The size spans the full screen width.
 * Its height depends on the type and, for types other than 0, on the screen height.
 */
package unnamed;

import android.content.Context;
import android.util.SizeF;

import com.google.android.clockwork.prototiles.renderer.ContainerTypeSpec;

/** A default implementation of {@link ContainerTypeSpec}. */
public final class ContainerSpecImpl implements ContainerTypeSpec {
  private final Context context;

  private final int type;

  public ContainerSpecImpl(Context context, int type) {
    this.type = type;
    this.context = context;
  }

  @Override
  public float getCornerRadiusDp() {
    return 26f;
  }

  @Override
  public float getHorizontalPaddingDp() {
    return 8f;
  }

  @Override
  public float getVerticalPaddingDp() {
    return 8f;
  }

  @Override
  public boolean shouldIgnorePaddingFor(String id) {
    switch (type) {
      case 0:
        // getClass() only makes a null id throw NullPointerException; the answer is false for
        // every type.
        id.getClass();
        return false;
      default:
        id.getClass();
        return false;
    }
  }

  @Override
  public SizeF getContainerSizeDp() {
    switch (type) {
      case 0:
        return new SizeF(CommonUtils.getScreenWidthDp(context), 88f);
      default:
        float heightDp;
        float width = CommonUtils.getScreenWidthDp(context);
        float fullHeight = CommonUtils.getScreenHeightDp(context);
        // Screens at least 225dp tall get 128dp containers and shorter ones get 112dp; for
        // example, a 220dp-tall screen yields width by 112.
        if (fullHeight >= 225f) {
          heightDp = 128f;
        } else {
          heightDp = 112f;
        }
        return new SizeF(width, heightDp);
    }
  }
}
