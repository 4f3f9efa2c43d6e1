/*
 * Pairs the platform tiles manager with a kind number. It is typed as both a Runnable and a
 * Consumer, so it can be passed wherever either is expected; manager is public for the code that
 * holds the task.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Work on the platform's tiles manager, chosen by kind (merged lambdas). PairHolder keeps kind 6
 * beside the set of listeners it serves; its body is not in the program.
 */
public final class TilesTask implements Runnable, Consumer {
    /** The Wear SDK's TilesManager. */
    public final Object manager;
    private final int kind;

    public TilesTask(Object manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new IllegalStateException("TilesTask kind " + kind + " has no body here");
    }

    @Override
    public void accept(Object value) {
        throw new IllegalStateException("TilesTask kind " + kind + " has no body here");
    }
}
