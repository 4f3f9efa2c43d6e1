// Stand-in for Kotlin file facades kept under one name as the project calls them: StringsKt's
// toIntOrNull and the map-capacity helpers of MapsKt; each hands on to kotlin-stdlib.
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class MapUtilsKt {
    private MapUtilsKt() {}

    /** The decimal int the string holds, or null (String.toIntOrNull). */
    public static Integer parseIntOrNull(String value) {
        return StringsKt.toIntOrNull(value);
    }

    /** A HashMap capacity for the expected size, at least the minimum. */
    public static int capacityFor(int expectedSize, int minimum) {
        return RangesKt.coerceAtLeast(MapsKt.mapCapacity(expectedSize), minimum);
    }
}
