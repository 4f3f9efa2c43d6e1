// Stand-in for Kotlin's kotlin.collections.EmptyList (emptyList()) as AndroidPaintContext uses it;
// INSTANCE is kotlin-stdlib's own empty list.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyIterable {
    public static final List<Object> INSTANCE = CollectionsKt.emptyList();

    private EmptyIterable() {}
}
