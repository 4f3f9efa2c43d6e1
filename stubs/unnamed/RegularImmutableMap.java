// Stand-in for Guava's RegularImmutableMap: the immutable map that holds its entries;
// create(n, keysAndValues) makes one from n alternating keys and values.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class RegularImmutableMap<K, V> extends ImmutableMap<K, V> {
    private final Map<K, V> entries;

    private RegularImmutableMap(LinkedHashMap<K, V> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    /**
     * The map of the first n key/value pairs of the array (key at 2i, value at 2i + 1). A null key
     * or value throws NullPointerException, a repeated key IllegalArgumentException.
     */
    @SuppressWarnings("unchecked")
    public static <K, V> RegularImmutableMap<K, V> create(int n, Object[] keysAndValues) {
        // An n of 0 still yields a new empty map, where Guava returns its shared EMPTY instance.
        LinkedHashMap<K, V> map = new LinkedHashMap<>();
        for (int i = 0; i < n; i++) {
            Object key = keysAndValues[2 * i];
            Object value = keysAndValues[2 * i + 1];
            CollectPreconditions.checkEntryNotNull(key, value);
            Object previous = map.put((K) key, (V) value);
            if (previous != null) {
                throw new IllegalArgumentException("Multiple entries with same key: " + key + "="
                        + previous + " and " + key + "=" + value);
            }
        }
        return new RegularImmutableMap<>(map);
    }

    @Override
    public V get(Object key) {
        return key == null ? null : entries.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return key != null && entries.containsKey(key);
    }

    @Override
    public int size() {
        return entries.size();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // An unmodifiable view in insertion order, not the ImmutableSet Guava returns.
        return entries.entrySet();
    }
}
