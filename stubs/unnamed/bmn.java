// Stand-in for Guava's ImmutableMap.Builder under its short kept name: d is put, b is build.
package unnamed;

public final class bmn<K, V> extends ImmutableMapBuilder<K, V> {
    public bmn() {}

    public bmn<K, V> d(K key, V value) {
        put(key, value);
        return this;
    }

    public bmp<K, V> b() {
        return build();
    }
}
