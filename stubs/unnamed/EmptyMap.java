// Stand-in for kotlin-stdlib's kotlin.collections.EmptyMap (internal there): INSTANCE is the
// stdlib's own empty map, as emptyMap() gives it.
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyMap {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMap() {}
}
