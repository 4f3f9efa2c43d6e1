package unnamed;

public final class RenderPair implements Resettable {
    public StatsSnapshot first = null;
    public StatsSnapshot second = null;

    /**
     * Does nothing, so first and second survive a reset.
     */
    @Override
    public final void reset() {
        // no-op
    }
}
