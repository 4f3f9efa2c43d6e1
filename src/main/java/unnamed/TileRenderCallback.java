/*
 * A Runnable, posted when one of a renderer's futures completes, that carries the target, the
 * request time stamp and a kind. Kind 0 casts the target to an AmbientRenderer and passes it to
 * clearRetry; any other kind casts it to a ListenableResult and passes it to onTileResponse. Both
 * calls receive the same stamp.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Runs when one of a tile renderer's futures completes, by kind:
 * <ul>
 *   <li>0: an AmbientRenderer's createTileView (target) for request time stamp;
 *   <li>1: a content request (target), handed to onTileResponse with its request time stamp.
 * </ul>
 */
public final class TileRenderCallback implements Runnable {
    private final TileRendererImpl renderer;
    private final Object target;
    private final long timestamp;
    private final int kind;

    public TileRenderCallback(TileRendererImpl renderer, Object target, long timestamp, int kind) {
        this.renderer = renderer;
        this.target = target;
        this.timestamp = timestamp;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            // The inflation ended (the view logs its own failures): the renderer's content state
            // returns to 0 unless a newer request started.
            AmbientRenderer view = (AmbientRenderer) target;
            renderer.clearRetry(view, timestamp);
            return;
        }
        // Every kind other than 0 reaches this line, so the target must be a ListenableResult or
        // the cast fails.
        renderer.onTileResponse((ListenableResult) target, timestamp);
    }
}
