// Stand-in for AndroidX Collection's small set (ArraySet), kept under this second name; the JDK's
// set does the work.
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;

public final class TileKeySet extends LinkedHashSet {
    public TileKeySet(Collection elements) {
        super(elements);
    }
}
