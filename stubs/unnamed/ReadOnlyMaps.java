// Stand-in for Guava's ImmutableMap.of and ImmutableMap.copyOf under another kept name; hands on to
// ImmutableMap.
package unnamed;

import java.util.Map;

public final class ReadOnlyMaps {
    private ReadOnlyMaps() {}

    /** The map of the three entries; a repeated key throws IllegalArgumentException. */
    public static <K, V> ImmutableMap<K, V> of(K k1, V v1, K k2, V v2, K k3, V v3) {
        return ImmutableMap.of(k1, v1, k2, v2, k3, v3);
    }

    /** The map's entries in its iteration order; an immutable map is returned as it is. */
    public static <K, V> ImmutableMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
        return ImmutableMap.copyOf(map);
    }
}
