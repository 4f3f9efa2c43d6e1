/*
 * A Consumer applied to each attached AmbientRenderer that calls one lifecycle method, chosen by
 * the operation code fixed at construction. Codes 0, 2 and 3 map to hide, detach and show; every
 * other code reaches onDestroy.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * One call on each attached AmbientRenderer, by operation: 0 hides it (its content is about to
 * go stale), 2 drops its content (onDetach; it inflates again when new content comes), 3 shows
 * it again, 4 destroys it.
 */
public final class TileOperation implements Consumer {
    private final int operation;

    public TileOperation(int operation) {
        this.operation = operation;
    }

    @Override
    public void accept(Object obj) {
        AmbientRenderer renderer = (AmbientRenderer) obj;
        switch (operation) {
            case 0:
                renderer.onHide();
                return;
            case 2:
                renderer.onDetach();
                return;
            case 3:
                renderer.onShow();
                return;
            // Any code not listed above, including 1 and 4, lands here and destroys the renderer.
            default:
                renderer.onDestroy();
                return;
        }
    }

    /**
     * Delegates to the backported default andThen, which runs this consumer first and then after.
     */
    public Consumer andThen(Consumer after) {
        return Consumer$_CC.$default$andThen(this, after);
    }
}
