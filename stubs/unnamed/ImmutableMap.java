// Stand-in for Guava's ImmutableMap: an unmodifiable map of non-null keys and values in insertion
// order. RegularImmutableMap is the form that holds the entries, ImmutableMapBuilder and
// ImmutableMap$Builder build them.
package unnamed;

import java.util.AbstractMap;
import java.util.Map;

public abstract class ImmutableMap<K, V> extends AbstractMap<K, V> {
    ImmutableMap() {}

    /** The map's entries in its iteration order; an immutable map is returned as it is. */
    @SuppressWarnings("unchecked")
    public static <K, V> ImmutableMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
        if (map instanceof ImmutableMap) {
            return (ImmutableMap<K, V>) map;
        }
        ImmutableMapBuilder<K, V> builder = new ImmutableMapBuilder<>();
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            builder.put(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    /** The map of the three entries; a repeated key throws IllegalArgumentException. */
    public static <K, V> ImmutableMap<K, V> of(K k1, V v1, K k2, V v2, K k3, V v3) {
        return RegularImmutableMap.create(3, new Object[] {k1, v1, k2, v2, k3, v3});
    }
}
