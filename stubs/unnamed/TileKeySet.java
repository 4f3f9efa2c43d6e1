// Stand-in for AndroidX Collection's small set (ArraySet), kept under this second name: a
// CompactSet that starts with the given elements.
package unnamed;

import java.util.Collection;

public final class TileKeySet extends CompactSet {
    public TileKeySet(Collection elements) {
        addAll(elements);
    }
}
