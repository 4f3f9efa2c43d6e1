/*
 * A BiConsumer for walking a map of groups to renderers, passing each pair to inflateAndAttach
 * with the time stamp fixed at construction. Arguments arrive as (key, value), so the map must be
 * keyed by ViewGroup and hold AmbientRenderer values, or the casts fail.
 */
package unnamed;

import android.view.ViewGroup;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

/**
 * For each attached (group, renderer) pair, inflates the renderer's current content into its
 * group again, stamped with the request time that brought the content.
 */
public final class TileRetryAction implements BiConsumer {
    private final TileRendererImpl renderer;
    private final long timestamp;

    public TileRetryAction(TileRendererImpl renderer, long timestamp) {
        this.renderer = renderer;
        this.timestamp = timestamp;
    }

    @Override
    public void accept(Object group, Object view) {
        renderer.inflateAndAttach((AmbientRenderer) view, (ViewGroup) group, timestamp);
    }

    public BiConsumer andThen(BiConsumer after) {
        return BiConsumer$_CC.$default$andThen(this, after);
    }
}
