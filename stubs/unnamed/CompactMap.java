// Stand-in for AndroidX Collection's small map (ArrayMap), kept under this name; the JDK's map does
// the work.
package unnamed;

import java.util.LinkedHashMap;

/**
 * Iterates in insertion order, unlike ArrayMap, which keeps its entries sorted by key hash.
 */
public final class CompactMap extends LinkedHashMap {
    public CompactMap() {}
}
