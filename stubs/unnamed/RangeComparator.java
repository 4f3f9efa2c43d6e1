// Stand-in for Guava's ordering of ranges by lower bound, then by upper bound.
package unnamed;

import java.util.Comparator;

public enum RangeComparator implements Comparator<Range> {
    INSTANCE;

    @Override
    public int compare(Range left, Range right) {
        int result = left.lowerBound.compareTo(right.lowerBound);
        return result != 0 ? result : left.upperBound.compareTo(right.upperBound);
    }
}
