/*
 * A Consumer whose behaviour is fixed by the kind given at construction. Kinds 11 and 12 have
 * bodies; any other kind throws IllegalStateException on the first accept, not at construction.
 */
package unnamed;

import java.util.Iterator;
import java.util.function.Consumer;

/**
 * Steps of a dynamic-data refresh run on each element handed to it, chosen by kind (merged
 * lambdas; MultiTaskRunnable 1).
 * <ul>
 *   <li>11: each binding of the registry has its bound expressions run their scheduled work, so
 *       expressions bound in this refresh deliver their first values.
 *   <li>12: an animation that was active before this refresh is cancelled; the list is cleared
 *       afterwards.
 * </ul>
 */
public final class IndexedAction implements Consumer {
    private final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object element) {
        switch (kind) {
            case 11: {
                // Every controller queued on the binding runs its scheduled work, in queue order.
                Iterator controllers = ((PosBinding) element).queue.iterator();
                while (controllers.hasNext()) {
                    ((ViewController) controllers.next()).runScheduled();
                }
                return;
            }
            case 12:
                ((PendingAnimation) element).cancel();
                return;
            default:
                // Thrown for each element, so a wrong kind fails when the first element arrives.
                throw new IllegalStateException("IndexedAction kind " + kind + " has no body here");
        }
    }
}
