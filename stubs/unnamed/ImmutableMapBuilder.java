// Stand-in for Guava's ImmutableMap.Builder: collects entries, then builds an immutable map (a
// repeated key fails the build).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ImmutableMapBuilder<K, V> {
    private final List<Object> keysAndValues = new ArrayList<>();

    public ImmutableMapBuilder() {}

    /** Adds the entry; a null key or value throws NullPointerException. */
    public ImmutableMapBuilder<K, V> put(K key, V value) {
        CollectPreconditions.checkEntryNotNull(key, value);
        keysAndValues.add(key);
        keysAndValues.add(value);
        return this;
    }

    /** The map of the entries added so far; a repeated key throws IllegalArgumentException. */
    public ImmutableMap<K, V> build() {
        return RegularImmutableMap.create(keysAndValues.size() / 2, keysAndValues.toArray());
    }
}
