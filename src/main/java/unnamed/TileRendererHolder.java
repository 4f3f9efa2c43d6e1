/*
 * renderer and state are final and set once per holder, each holder getting its own
 * ProtoTileStatsBuilder; callback is the only field that changes after construction.
 */
package unnamed;

/**
 * What a timeline emitter keeps for checking its layouts: the renderer's config (its stats
 * logger), the stats builder with its cache, and the tree of the last layout that passed (null
 * until one has).
 */
public final class TileRendererHolder {
    public final RendererConfig renderer;
    public final ProtoTileStatsBuilder state;
    public NodeTree callback;

    public TileRendererHolder(RendererConfig renderer) {
        this.renderer = renderer;
        this.state = new ProtoTileStatsBuilder();
    }
}
