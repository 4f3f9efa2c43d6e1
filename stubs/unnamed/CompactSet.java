// Stand-in for AndroidX Collection's small set (ArraySet), kept under this name; the JDK's set does
// the work.
package unnamed;

import java.util.LinkedHashSet;

/**
 * Iterates in insertion order, unlike ArraySet, which keeps its elements sorted by hash.
 */
public class CompactSet extends LinkedHashSet {
    public CompactSet() {}
}
