/*
 * A Runnable picked by kind, where only kind 0 exists and does nothing.
 */
package unnamed;

/**
 * Runnables that capture nothing, chosen by kind. 0: what a failed typeface load runs (see
 * PairHolder.onTypefaceResult): the text keeps the typeface it has, so there is nothing to do.
 */
public final class IndexedRunnable implements Runnable {
    private final int kind;

    public IndexedRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind throws when the task runs, not when it is built.
        if (kind != 0) {
            throw new IllegalStateException("IndexedRunnable kind " + kind);
        }
    }
}
