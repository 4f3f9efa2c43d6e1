/*
 * Pair of TileAnimationStats slots; reset does nothing, so both slots keep their values.
 */
package unnamed;

public final class RenderPair implements Resettable {
    public TileAnimationStats first = null;
    public TileAnimationStats second = null;

    @Override
    public final void reset() {
        // no-op
    }
}
