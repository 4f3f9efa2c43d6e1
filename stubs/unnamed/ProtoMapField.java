// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the map of
// a map field (MapFieldLite), the type that map fields hold. See ProtoMap.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ProtoMapField<K, V> extends MapField<K, V> {
    public static final ProtoMapField EMPTY = new ProtoMapField<>(Collections.emptyMap(), false);

    ProtoMapField(Map<? extends K, ? extends V> entries, boolean mutable) {
        super(entries, mutable);
    }

    /** A new, mutable, empty map. */
    public ProtoMapField() {
        this(Collections.emptyMap(), true);
    }

    @Override
    public ProtoMapField<K, V> mutableCopy() {
        return new ProtoMapField<>(this, true);
    }
}
