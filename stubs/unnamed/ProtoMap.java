// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the map of
// a map field (MapFieldLite), which can be frozen once its message is built. MapField and
// ProtoMapField are the same type under the names other callers use; ProtoMapField is the one
// that is created.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ProtoMap<K, V> extends LinkedHashMap<K, V> {
    /** False once the map is frozen. */
    public boolean mutable;

    ProtoMap(Map<? extends K, ? extends V> entries, boolean mutable) {
        super(entries);
        this.mutable = mutable;
    }

    public final boolean isMutable() {
        return mutable;
    }

    public final void makeImmutable() {
        mutable = false;
    }

    /** Throws UnsupportedOperationException when the map is frozen. */
    public final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** A mutable map with the same entries. */
    public ProtoMap<K, V> mutableCopy() {
        return new ProtoMapField<>(this, true);
    }

    @Override
    public final V put(K key, V value) {
        ensureMutable();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> entries) {
        ensureMutable();
        super.putAll(entries);
    }

    @Override
    public final V remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }
}
