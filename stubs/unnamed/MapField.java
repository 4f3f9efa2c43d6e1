// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the map of
// a map field (MapFieldLite) under the name ClassKey and ProtoUtil use. See ProtoMap.
package unnamed;

import java.util.Map;

public abstract class MapField<K, V> extends ProtoMap<K, V> {
    public static final MapField EMPTY = ProtoMapField.EMPTY;

    MapField(Map<? extends K, ? extends V> entries, boolean mutable) {
        super(entries, mutable);
    }

    @Override
    public MapField<K, V> mutableCopy() {
        return new ProtoMapField<>(this, true);
    }
}
