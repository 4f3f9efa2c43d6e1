// Stand-in for Guava's ImmutableRangeSet: a set of values given as sorted, non-overlapping ranges.
package unnamed;

import java.util.List;

public final class ImmutableRangeSet {
    /** The set of no values. */
    public static final ImmutableRangeSet EMPTY = new ImmutableRangeSet(SingletonImmutableList.EMPTY);
    /** The set of every value. */
    public static final ImmutableRangeSet ALL =
            new ImmutableRangeSet(RegularImmutableList.owning(new Object[] {Range.ALL}));

    private final List<Range> ranges;

    /** The set of the ranges, which must be sorted and may not overlap. */
    public ImmutableRangeSet(ImmutableList<Range> ranges) {
        this.ranges = ranges;
    }

    /** The ranges, sorted. */
    public List<Range> asRanges() {
        return ranges;
    }

    @Override
    public boolean equals(Object object) {
        // Only another ImmutableRangeSet can match here; Guava's range sets equal any RangeSet
        // with the same ranges.
        return object instanceof ImmutableRangeSet && ranges.equals(((ImmutableRangeSet) object).ranges);
    }

    @Override
    public int hashCode() {
        return ranges.hashCode();
    }

    @Override
    public String toString() {
        return ranges.toString();
    }
}
