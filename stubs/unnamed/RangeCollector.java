// Stand-in for Guava's ImmutableRangeSet.Builder: the ranges added so far, which the building step
// sorts and checks for overlaps.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RangeCollector {
    /**
     * Ranges go into this list directly, so empty ones stay, whereas Guava's Builder.add rejects
     * an empty range.
     */
    public final List<Range> delegate = new ArrayList<>();

    public RangeCollector() {}
}
