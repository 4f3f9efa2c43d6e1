/*
 * A Consumer whose kind picks one of four setters driven by the incoming value and a stored int.
 * The int is an index into gradient offsets or colors, an argument to a stroke drawable, or a
 * multiplier for a view's size. Gradient changes call update on the controller after the write.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ValueSetterConsumer implements Consumer {
  /**
   * Kinds 0 to 2 have their own branches; any other value scales a size.
   */
  private final int kind;
  public final Object target;
  /**
   * An array index for kinds 0 and 1, the first setStroke argument for kind 2, and a size
   * multiplier otherwise.
   */
  public final int index;

  public ValueSetterConsumer(Object target, int index, int kind) {
    this.kind = kind;
    this.target = target;
    this.index = index;
  }

    @Override
    public void accept(Object o) {
        switch (this.kind) {
            case 0: {
                Float f = (Float) o;
                float floatValue = f.floatValue();
                GradientController controller = (GradientController) this.target;
                float[] offsets = controller.offsets;
                // With no offsets array, any index is rejected.
                if (offsets != null) {
                    int i = this.index;
                    // The index is bounds-checked against offsets before the write. The message
                    // quotes a range computed from the colors array.
                    if (i < 0 || i >= offsets.length) {
                        throw new IllegalArgumentException("Index must be in the range [0, " + (controller.colors.length - 1) + "]. Index: " + i);
                    }
                    offsets[i] = floatValue;
                    // update runs only after a successful write, so a rejected index leaves the
                    // gradient unchanged.
                    controller.update();
                    return;
                }
                throw new IllegalArgumentException("Color offsets are not defined.");
            }
            case 1: {
                int intValue = (Integer) o;
                int index = this.index;
                Object obj = this.target;
                // Negative indexes and indexes past the last color both reach the exception below;
                // with 3 colors, index 3 reports the range [0, 2].
                if (index >= 0) {
                    GradientController controller = (GradientController) obj;
                    if (index < controller.colors.length) {
                        controller.colors[index] = intValue;
                        controller.update();
                        return;
                    }
                }
                throw new IllegalArgumentException("Index must be in the range [0, " + (((GradientController) obj).colors.length - 1) + "]. Index: " + index);
            }
            case 2: {
                ApplierDefaults defaults = ViewPropertyApplier.DEFAULTS;
                int intValue = (Integer) o;
                ((StrokeDrawable) this.target).setStroke(this.index, intValue);
                return;
            }
            default: {
                Float f = (Float) o;
                ApplierDefaults defaults = ViewPropertyApplier.DEFAULTS;
                // With an index of 3 and a value of 2.5, the size is 7.5.
                float size = this.index * f.floatValue();
                ResizableView resizableView = (ResizableView) this.target;
                resizableView.setSize(size);
                // requestLayout makes the new size take effect in the next layout pass.
                resizableView.requestLayout();
                return;
            }
        }
    }

    /**
     * Every kind composes the same way: this consumer runs first, then the given one.
     */
    public final Consumer andThen(Consumer consumer) {
        switch (this.kind) {
            case 0:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 1:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 2:
                return Consumer$_CC.$default$andThen(this, consumer);
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }
}
