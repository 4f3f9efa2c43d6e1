/*
 * A Consumer whose action is picked by a kind fixed at construction. Each kind casts the element
 * to the type it expects, so an element of another type throws ClassCastException. A kind without
 * a body throws IllegalStateException on the first element.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.time.Instant;
import java.util.Iterator;
import java.util.function.Consumer;

/**
 * Actions on each element handed to it, chosen by kind (merged lambdas).
 * <ul>
 *   <li>4: (PosBinding.applyPriority) an animation controller whose status matched is started.
 *   <li>5: (PosBinding.reset) a bound expression queued on a released binding is closed.
 *   <li>8: (DynamicDataController, when animations stop) a binding's animated drawables are hidden
 *       with a restart, so the next show plays them from their first frame.
 *   <li>9: (DynamicDataController, when animations stop) a binding's running animations are ended.
 *   <li>10: (DynamicDataController.clearAll) a pending or active animation on a view is cancelled.
 *   <li>16: (TileRendererImpl, from the daily job before it sends the queued events) a widget that
 *       is visible now has the part of its visible period so far queued, so the batch includes it.
 * </ul>
 */
public final class KindConsumer implements Consumer {
    private final int kind;

    public KindConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object element) {
        switch (kind) {
            case 4:
                ((AnimationController) element).start();
                return;
            case 5:
                ((ViewController) element).close();
                return;
            case 8: {
                Iterator entries = ((PosBinding) element).entries.iterator();
                while (entries.hasNext()) {
                    ((Drawable) ((AnimatedEntry) entries.next()).drawable).setVisible(false, true);
                }
                return;
            }
            case 9: {
                Iterator entries = ((PosBinding) element).entries.iterator();
                while (entries.hasNext()) {
                    // An entry without a controller is skipped.
                    AnimationController controller = ((AnimatedEntry) entries.next()).controller;
                    // Status 1 is a running animation.
                    if (controller != null && controller.animation.getStatus() == 1) {
                        // Only running animations are finished; animations in any other status are
                        // left as they are.
                        controller.animation.finish();
                    }
                }
                return;
            }
            case 10:
                ((PendingAnimation) element).cancel();
                return;
            case 16:
                ((TileRendererImpl) element).statsLogger.closeVisiblePeriod(Instant.ofEpochMilli(System.currentTimeMillis()));
                return;
            default:
                // Thrown for each element, so a wrong kind fails only once an element arrives.
                throw new IllegalStateException("KindConsumer kind " + kind + " has no body here");
        }
    }
}
