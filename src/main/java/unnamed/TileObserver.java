package unnamed;

/** Receives the content that a tile source selects, on the executor given to observe. */
public interface TileObserver {
    /**
     * @param content the content to show now
     * @param initial whether this is the first content since the source was observed
     */
    void accept(TileContentSource content, boolean initial);
}
