/*
 * Acts as a Consumer whose behaviour is picked by the kind given at construction.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Steps over the values of a path map, chosen by kind. 7: releases the value (a TrackedNode); a
 * null value is skipped.
 */
public final class NodeConsumer implements Consumer {
    private final int kind;

    public NodeConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        // Any kind other than 7 throws on every call, so an instance must be built with 7.
        if (kind != 7) {
            throw new IllegalStateException("NodeConsumer kind " + kind + " has no body here");
        }
        if (value != null) {
            ((TrackedNode) value).release();
        }
    }
}
