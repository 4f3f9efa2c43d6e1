/*
 * A Consumer that pushes one int, fixed at construction, into each attached AmbientRenderer. Kind
 * 0 calls setTileIndex and every other kind calls setPageIndex.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Hands one value to each attached AmbientRenderer, by kind: 0 sets the content state (tile
 * index), 2 sets the visibility (page index).
 */
public final class TileVisibilityAction implements Consumer {
    private final int value;
    private final int kind;

    public TileVisibilityAction(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        AmbientRenderer renderer = (AmbientRenderer) obj;
        if (kind == 0) {
            renderer.setTileIndex(value);
        } else {
            renderer.setPageIndex(value);
        }
    }

    /**
     * Delegates to the backported default andThen, which runs this consumer first and then after.
     */
    public Consumer andThen(Consumer after) {
        return Consumer$_CC.$default$andThen(this, after);
    }
}
