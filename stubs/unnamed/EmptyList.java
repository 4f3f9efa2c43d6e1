// Stand-in for kotlin-stdlib's kotlin.collections.EmptyList (internal there): INSTANCE is the
// stdlib's own empty list, as emptyList() gives it.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {}
}
