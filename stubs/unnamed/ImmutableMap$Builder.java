// Stand-in for Guava's ImmutableMap.Builder under the name of the nested class (see
// ImmutableMapBuilder, which it extends and which does the work).
package unnamed;

public final class ImmutableMap$Builder<K, V> extends ImmutableMapBuilder<K, V> {
    public ImmutableMap$Builder() {}
}
