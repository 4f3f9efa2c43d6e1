// Stand-in for the AndroidX graphics-shapes point value class (a point packed into one long):
// the members that the project calls.
package unnamed;

/** A point whose x sits in the upper 32 bits and y in the lower 32 bits of {@link #packed}. */
public final class PackedPoint {
    public final long packed;

    public PackedPoint(long packed) {
        this.packed = packed;
    }

    /** Packs x into the upper and y into the lower 32 bits, as raw float bits. */
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedPoint && ((PackedPoint) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return PackedPointKt.toStringPacked(packed);
    }
}
