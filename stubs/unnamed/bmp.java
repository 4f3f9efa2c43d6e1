// Stand-in for Guava's ImmutableMap under its short kept name: an unmodifiable map of non-null keys
// and values in insertion order. d is copyOf, e is of(k1, v1, k2, v2, k3, v3); bno is the form
// that holds the entries, ImmutableMapBuilder and bmn build them.
package unnamed;

import java.util.AbstractMap;
import java.util.Map;

public abstract class bmp<K, V> extends AbstractMap<K, V> {
    bmp() {}

    /** The map's entries in its iteration order; an immutable map is returned as it is. */
    @SuppressWarnings("unchecked")
    public static <K, V> bmp<K, V> d(Map<? extends K, ? extends V> map) {
        if (map instanceof bmp) {
            return (bmp<K, V>) map;
        }
        ImmutableMapBuilder<K, V> builder = new ImmutableMapBuilder<>();
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            builder.put(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    /** The map of the three entries; a repeated key throws IllegalArgumentException. */
    public static <K, V> bmp<K, V> e(K k1, V v1, K k2, V v2, K k3, V v3) {
        return bno.k(3, new Object[] {k1, v1, k2, v2, k3, v3});
    }
}
