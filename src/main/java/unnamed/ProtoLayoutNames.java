/*
 * Process-wide slot for the renderer's flag config package name, null until resolved.
 */
package unnamed;

/**
 * The flag config package of the layout renderer ("protolayout_renderer"), resolved on first use
 * (see ProtoTilesFunction); null until then.
 */
public final class ProtoLayoutNames {
    /**
     * Volatile so the first resolution is visible to every thread.
     */
    public static volatile String rendererName;

    private ProtoLayoutNames() {
    }
}
