// Stand-in for the AndroidX graphics-shapes helpers of the packed point value class: the static
// members that the project calls on a point packed into one long (x high, y low).
package unnamed;

public final class PackedPointKt {
    private PackedPointKt() {}

    /** Two packed points are equal when their bits are. */
    public static boolean equalsPacked(long first, long second) {
        return first == second;
    }

    public static String toStringPacked(long packed) {
        return "Point(x=" + PackedPoint.x(packed) + ", y=" + PackedPoint.y(packed) + ")";
    }
}
