/*
 * tiles maps state keys to values, and listeners maps each key to its set of listeners; both are
 * plain, unsynchronized HashMaps.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The tile's state entries (key to value) and the listeners of each key.
 */
public class TileRegistry {
    /** The most state entries a tile may hold. */
    public static final int MAX_ENTRIES = 30;
    public final Map tiles = new HashMap();
    public final Map listeners = new HashMap();

    /**
     * Only builds the exception and leaves throwing it to the caller; for example, 31 gives "Too
     * many state entries: 31. The maximum is 30."
     */
    public static IllegalStateException tooManyEntries(int count) {
        return new IllegalStateException(
            "Too many state entries: " + count + ". The maximum is " + MAX_ENTRIES + ".");
    }
}
