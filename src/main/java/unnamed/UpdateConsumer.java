/*
 * A Consumer that routes one incoming value to a destination picked by kind. The destinations are
 * gradient point offsets and fractions, position bindings, color filters and tints on keyframe
 * drawables or image views, view translation and size through a ViewPropertyApplier, underlined
 * text, arcs drawn on a canvas, or restarting a tile renderer. The constructor fixes kind, target
 * and extra. accept then casts the value and both fields to the types its branch expects, so a
 * mismatched pairing throws ClassCastException when the value arrives.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import j$.util.Map$_EL;
import j$.util.function.Consumer$_CC;

import java.util.Map;
import java.util.function.Consumer;

public final class UpdateConsumer implements Consumer {
  /**
   * Kinds 0 to 16 have their own branches; any other value restarts a tile renderer.
   */
  private final int kind;
  /**
   * Usually the helper for the branch (controller, applier, key path, paint holder or map key),
   * while target is what gets changed.
   */
  public final Object extra;
  public final Object target;

  /**
   * Takes extra before target; the four-argument constructor takes them the other way round.
   */
  public UpdateConsumer(Object extra, Object target, int kind) {
    this.kind = kind;
    this.extra = extra;
    this.target = target;
  }

  /**
   * The byte array is never read. It only gives this constructor a different signature from the
   * three-argument one, which also takes Object, Object, int.
   */
  public UpdateConsumer(Object target, Object extra, int kind, byte[] ignore) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
  }

    @Override
    public void accept(Object o) {
        switch (this.kind) {
            case 0: {
                Float value = (Float) o;
                float floatValue = value.floatValue();
                GradientController controller = (GradientController) this.extra;
                // Converts dp to pixels with the display density: 4 at density 2.0 becomes an
                // offset of 8 pixels.
                float dpToPx = floatValue * controller.view.getResources().getDisplayMetrics().density;
                controller.setPointOffset((GradientPoint) this.target, dpToPx);
                return;
            }
            case 1: {
                PosBinding posBinding = (PosBinding) o;
                // Hands the binding's position id and the map in extra to the pipeline, which
                // collects values into that map.
                String posId = posBinding.posId;
                ((DynamicDataPipeline) this.target).collectValues(posId, (Map) this.extra);
                return;
            }
            case 2: {
                Float value = (Float) o;
                float floatValue = value.floatValue();
                Object point = this.target;
                GradientController controller = (GradientController) this.extra;
                GradientPoint gradientPoint = (GradientPoint) point;
                // The fraction is applied immediately; the listener below applies it again after
                // each later layout.
                controller.setPointFraction(gradientPoint, floatValue);
                float fraction = value.floatValue();
                LayoutListenerFactory factory = new LayoutListenerFactory(controller, gradientPoint, fraction);
                // computeIfAbsent calls the factory only when this point has no stored listener
                // yet. The factory also attaches the new listener to the view, so repeated values
                // for one point reuse the stored listener, whose value is then overwritten with
                // the newest fraction.
                ComputeFunction computeFunction = new ComputeFunction(factory, 6);
                ((LayoutChangeListener) Map$_EL.computeIfAbsent(controller.layoutListeners, point, computeFunction)).value = fraction;
                return;
            }
            case 3: {
                Integer color = (Integer) o;
                ApplierDefaults defaults = ViewPropertyApplier.DEFAULTS;
                // SRC_IN keeps the content's alpha but paints it in the given color.
                PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
                // The key path is "**" followed by the name held in extra, and the filter is
                // registered for the COLOR_FILTER property.
                AnimationKeyPath keyPath = new AnimationKeyPath("**", (String) this.extra);
                ColorFilter colorFilter = AnimationProperties.COLOR_FILTER;
                ColorFilterCallback filterCallback = new ColorFilterCallback(porterDuffColorFilter, 0);
                ((KeyframeDrawable) this.target).addValueCallback(keyPath, colorFilter, filterCallback);
                return;
            }
            case 4: {
                Integer color = (Integer) o;
                ApplierDefaults defaults = ViewPropertyApplier.DEFAULTS;
                MinSizeImageView view = (MinSizeImageView) this.target;
                Drawable drawable = view.getDrawable();
                // Only keyframe drawables get the key-path filter, using the path held in extra.
                // Any drawable still gets the tint below.
                if (drawable instanceof KeyframeDrawable) {
                    Object keyPath = this.extra;
                    KeyframeDrawable keyframeDrawable = (KeyframeDrawable) drawable;
                    PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
                    ColorFilter colorFilter = AnimationProperties.COLOR_FILTER;
                    ColorFilterCallback filterCallback = new ColorFilterCallback(porterDuffColorFilter, 1);
                    keyframeDrawable.addValueCallback((AnimationKeyPath) keyPath, colorFilter, filterCallback);
                }
                // One color for every state, combined with SRC_IN like the filter.
                view.setImageTintList(ColorStateList.valueOf(color));
                view.setImageTintMode(PorterDuff.Mode.SRC_IN);
                return;
            }
            case 5: {
                // The value passes through toPixels before becoming the horizontal translation;
                // case 6 does the same vertically.
                float translationX = ((ViewPropertyApplier) this.extra).toPixels(((Float) o).floatValue());
                ((View) this.target).setTranslationX(translationX);
                return;
            }
            case 6: {
                float translationY = ((ViewPropertyApplier) this.extra).toPixels(((Float) o).floatValue());
                ((View) this.target).setTranslationY(translationY);
                return;
            }
            case 7: {
                // Passes the raw value on with selector 1; case 8 passes it with selector 2.
                float floatValue = ((Float) o).floatValue();
                ((ViewPropertyApplier) this.extra).applyDimension((View) this.target, floatValue, 1);
                return;
            }
            case 8: {
                float floatValue = ((Float) o).floatValue();
                ((ViewPropertyApplier) this.extra).applyDimension((View) this.target, floatValue, 2);
                return;
            }
            case 9: {
                String s = (String) o;
                ApplierDefaults defaults = ViewPropertyApplier.DEFAULTS;
                SpannableStringBuilder text = new SpannableStringBuilder();
                text.append(s);
                // The whole string is underlined only when the element's style asks for it; an
                // empty string gets a zero-length span.
                if (((TextElement) this.extra).style().underline().getValue()) {
                    text.setSpan(new UnderlineSpan(), 0, text.length(), 17);
                }
                ((TextView) this.target).setText(text);
                return;
            }
            case 10: {
                // Kinds 10 and 12 both set width from the value, and kinds 11 and 13 both set
                // height.
                float floatValue = ((Float) o).floatValue();
                ((ViewPropertyApplier) this.extra).applyWidth((View) this.target, floatValue);
                return;
            }
            case 11: {
                float floatValue = ((Float) o).floatValue();
                ((ViewPropertyApplier) this.extra).applyHeight((View) this.target, floatValue);
                return;
            }
            case 12: {
                float floatValue = ((Float) o).floatValue();
                ((ViewPropertyApplier) this.extra).applyWidth((View) this.target, floatValue);
                return;
            }
            case 13: {
                float floatValue = ((Float) o).floatValue();
                ((ViewPropertyApplier) this.extra).applyHeight((View) this.target, floatValue);
                return;
            }
            case 14: {
                ArcSegment arc = (ArcSegment) o;
                ((Canvas) this.target).drawArc(arc.bounds, arc.startAngle, arc.sweepAngle, false, ((ArcPainter) this.extra).paint);
                return;
            }
            case 15: {
                ArcSegment arc = (ArcSegment) o;
                ((Canvas) this.target).drawArc(arc.bounds, arc.startAngle, arc.sweepAngle, false, ((DualArcPainter) this.extra).primaryPaint);
                return;
            }
            case 16: {
                ArcSegment arc = (ArcSegment) o;
                ((Canvas) this.target).drawArc(arc.bounds, arc.startAngle, arc.sweepAngle, false, ((DualArcPainter) this.extra).secondaryPaint);
                return;
            }
            default: {
                // Restarts a renderer in this order: drop the entry keyed by extra from the active
                // renderers, unbind, log the package status change, reset fetch scheduling, then
                // bind again.
                Map activeRenderers = ((ProtoTilesManagerImpl) this.target).activeRenderers;
                TileRendererImpl renderer = (TileRendererImpl) o;
                activeRenderers.remove(this.extra);
                renderer.unbind();
                renderer.eventLog.logEvent(EventType.ON_PACKAGE_STATUS_CHANGED);
                renderer.fetchScheduler.reset();
                renderer.rebind();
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
            case 3:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 4:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 5:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 6:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 7:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 8:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 9:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 10:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 11:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 12:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 13:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 14:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 15:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 16:
                return Consumer$_CC.$default$andThen(this, consumer);
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }
}
