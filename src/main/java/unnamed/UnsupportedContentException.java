/*
 * Unchecked, with a fixed message, so throwers need not declare it.
 */
package unnamed;

/** Tile content of a kind that no renderer can show. */
public final class UnsupportedContentException extends RuntimeException {
    public UnsupportedContentException() {
        super("Unsupported tile content");
    }
}
