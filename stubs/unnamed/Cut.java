// Stand-in for Guava's Range.Cut: a place on a line of comparable values, just below or just above a
// value, or below or above every value; the ends of a Range.
package unnamed;

import java.util.Objects;

public final class Cut implements Comparable<Cut> {
    private static final int BELOW_ALL = 0;
    private static final int BELOW_VALUE = 1;
    private static final int ABOVE_VALUE = 2;
    private static final int ABOVE_ALL = 3;

    private static final Cut BELOW_ALL_CUT = new Cut(BELOW_ALL, null);
    private static final Cut ABOVE_ALL_CUT = new Cut(ABOVE_ALL, null);

    private final int kind;
    /** The value that the cut is next to; null for below-all and above-all. */
    public final Comparable endpoint;

    private Cut(int kind, Comparable endpoint) {
        this.kind = kind;
        this.endpoint = endpoint;
    }

    public static Cut belowAll() {
        return BELOW_ALL_CUT;
    }

    public static Cut aboveAll() {
        return ABOVE_ALL_CUT;
    }

    /** Just below the value: the lower end of a closed range, the upper end of an open one. */
    public static Cut belowValue(Comparable value) {
        return new Cut(BELOW_VALUE, Objects.requireNonNull(value));
    }

    /** Just above the value: the lower end of an open range, the upper end of a closed one. */
    public static Cut aboveValue(Comparable value) {
        return new Cut(ABOVE_VALUE, Objects.requireNonNull(value));
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compareTo(Cut other) {
        if (kind == BELOW_ALL || kind == ABOVE_ALL || other.kind == BELOW_ALL || other.kind == ABOVE_ALL) {
            return Integer.compare(rank(), other.rank());
        }
        int result = endpoint.compareTo(other.endpoint);
        return result != 0 ? result : Integer.compare(kind, other.kind);
    }

    private int rank() {
        return kind == BELOW_ALL ? -1 : kind == ABOVE_ALL ? 1 : 0;
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof Cut && compareTo((Cut) object) == 0;
    }

    @Override
    public int hashCode() {
        return kind == BELOW_ALL || kind == ABOVE_ALL ? kind : endpoint.hashCode() * 4 + kind;
    }

    /** Writes this cut as a lower end ("(-∞" or "[v" or "(v"). */
    void describeAsLowerBound(StringBuilder out) {
        out.append(kind == BELOW_ALL ? "(-\u221e" : kind == BELOW_VALUE ? "[" + endpoint : "(" + endpoint);
    }

    /** Writes this cut as an upper end ("+∞)" or "v)" or "v]"). */
    void describeAsUpperBound(StringBuilder out) {
        out.append(kind == ABOVE_ALL ? "+\u221e)" : kind == BELOW_VALUE ? endpoint + ")" : endpoint + "]");
    }
}
