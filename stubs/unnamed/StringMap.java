// Stand-in for AndroidX Collection's small map (ArrayMap), kept under this third name; the JDK's
// map does the work.
package unnamed;

import java.util.LinkedHashMap;

/**
 * Iterates in insertion order, unlike AndroidX's ArrayMap, which keeps its entries sorted by key
 * hash.
 */
public class StringMap extends LinkedHashMap {
    public StringMap() {}
}
