// Stand-in for AndroidX Collection's small map (ArrayMap), kept under this second name; the JDK's
// map does the work.
package unnamed;

import java.util.LinkedHashMap;

/**
 * Iterates in insertion order here, while AndroidX's ArrayMap keeps its entries sorted by key hash
 * and iterates in that order.
 */
public class SmallArrayMap extends LinkedHashMap {
    public SmallArrayMap() {}
}
