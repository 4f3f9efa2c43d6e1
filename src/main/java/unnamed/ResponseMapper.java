/*
 * Adapts a synchronous TileResponseCallback to an AsyncFunction by wrapping its return value in an
 * already-completed future.
 */
package unnamed;

/**
 * Maps a fetched response through a callback, chosen by kind. 1: the tile response goes through
 * a TileResponseCallback (which updates the renderer's config) and comes out as the result.
 */
public final class ResponseMapper implements AsyncFunction {
    private final Object callback;
    private final int kind;

    public ResponseMapper(TileResponseCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final ListenableResult apply(Object input) {
        if (kind != 1) {
            throw new IllegalStateException("ResponseMapper kind " + kind + " has no body here");
        }
        // invoke runs on the calling thread. If it throws, the exception propagates from apply
        // instead of failing the returned future.
        return RenderResult.immediateFuture(((TileResponseCallback) callback).invoke(input));
    }
}
