// Stand-in for Guava's Range: the values between a lower and an upper Cut. ALL holds every value.
package unnamed;

import java.util.Objects;

public class Range {
    /** The range of every value. */
    public static final Range ALL = new Range(Cut.belowAll(), Cut.aboveAll());

    public final Cut lowerBound;
    public final Cut upperBound;

    /** The range between the cuts; the lower may not lie above the upper. */
    public Range(Cut lowerBound, Cut upperBound) {
        this.lowerBound = Objects.requireNonNull(lowerBound);
        this.upperBound = Objects.requireNonNull(upperBound);
        if (lowerBound.compareTo(upperBound) > 0 || lowerBound == Cut.aboveAll()
                || upperBound == Cut.belowAll()) {
            throw new IllegalArgumentException("Invalid range: " + this);
        }
    }

    /** True if no value lies in the range, as in [v..v). */
    public boolean isEmpty() {
        return lowerBound.equals(upperBound);
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Range)) {
            return false;
        }
        Range other = (Range) object;
        return lowerBound.equals(other.lowerBound) && upperBound.equals(other.upperBound);
    }

    @Override
    public int hashCode() {
        return lowerBound.hashCode() * 31 + upperBound.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        lowerBound.describeAsLowerBound(out);
        out.append("..");
        upperBound.describeAsUpperBound(out);
        return out.toString();
    }
}
