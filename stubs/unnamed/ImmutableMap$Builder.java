// Stand-in for Guava's ImmutableMap.Builder under the name of the nested class (see
// ImmutableMapBuilder, which it extends): put returns this builder.
package unnamed;

public final class ImmutableMap$Builder<K, V> extends ImmutableMapBuilder<K, V> {
    public ImmutableMap$Builder() {}

    @Override
    public ImmutableMap$Builder<K, V> put(K key, V value) {
        super.put(key, value);
        return this;
    }
}
