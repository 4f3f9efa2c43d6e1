/*
 * Captures everything a deferred render needs and, when run, passes it to the instance's
 * onRenderComplete together with the content's pending intents.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * Finishes a render that was not done when inflation returned.
 */
final class RenderCompletionTask implements Runnable {
    private final TileViewInstance instance;
    private final ListenableResult future;
    private final ViewGroup parent;
    private final long startTimeMs;
    private final PlTileContent content;

    RenderCompletionTask(TileViewInstance instance, ListenableResult future, ViewGroup parent,
        long startTimeMs, PlTileContent content) {
        this.instance = instance;
        this.future = future;
        this.parent = parent;
        this.startTimeMs = startTimeMs;
        this.content = content;
    }

    @Override
    public void run() {
        // The pending intents are read from content when the task runs, not when it is built.
        instance.onRenderComplete(future, parent, startTimeMs,
            content.pendingIntents);
    }
}
