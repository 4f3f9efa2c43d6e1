// Stand-in for AndroidX Collection's small map (ArrayMap), kept under this name for the state
// values that changed (StateEntryKey to TileValue); the JDK's map does the work.
package unnamed;

import java.util.LinkedHashMap;

/**
 * Iteration follows insertion order here, unlike AndroidX ArrayMap, which keeps its entries sorted
 * by key hash code.
 */
public final class TileValueMap extends LinkedHashMap {
    public TileValueMap() {
        super();
    }
}
