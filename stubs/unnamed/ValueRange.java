// Stand-in for Guava's Range under another kept name; it is a Range.
package unnamed;

public final class ValueRange extends Range {
    public ValueRange(Cut lowerBound, Cut upperBound) {
        super(lowerBound, upperBound);
    }
}
