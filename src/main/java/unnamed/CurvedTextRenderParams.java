/*
 * Immutable bundle of the values needed to draw a run of text along a circular path: the run, its
 * direction, the radii, a packed center point and a start angle. It is a value type, so two
 * bundles with the same fields are equal and hash alike, and it can serve as a cache key.
 */
package unnamed;

public final class CurvedTextRenderParams {
    public final float baselineRadius;
    /**
     * The center is packed into one long, so comparing, hashing and printing it go through the
     * PackedPointKt helpers rather than plain long arithmetic.
     */
    public final long center;
    public final boolean clockwise;
    public final float startAngleRadians;
    public final TextRunInfo textRun;
    public final float warpRadius;
    public final float warpRadiusOffset;

    public CurvedTextRenderParams(TextRunInfo textRun, boolean clockwise, float warpRadius,
                                  long center, float baselineRadius, float startAngleRadians,
                                  float warpRadiusOffset) {
        this.textRun = textRun;
        this.clockwise = clockwise;
        this.warpRadius = warpRadius;
        this.center = center;
        this.baselineRadius = baselineRadius;
        this.startAngleRadians = startAngleRadians;
        this.warpRadiusOffset = warpRadiusOffset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CurvedTextRenderParams)) return false;
        CurvedTextRenderParams other = (CurvedTextRenderParams) o;
        // textRun is compared through FlowUtils.equal here, but hashCode dereferences it, so it
        // must be non-null for hashing.
        if (!FlowUtils.equal(this.textRun, other.textRun)) return false;
        if (this.clockwise != other.clockwise) return false;
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f. That matches the
        // floatToIntBits values used in hashCode, so equal objects always hash the same.
        if (Float.compare(this.warpRadius, other.warpRadius) != 0) return false;
        if (!PackedPointKt.equalsPacked(this.center, other.center)) return false;
        if (Float.compare(this.baselineRadius, other.baselineRadius) != 0) return false;
        if (Float.compare(this.startAngleRadians, other.startAngleRadians) != 0) return false;
        if (Float.compare(this.warpRadiusOffset, other.warpRadiusOffset) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 31 and then adding. A change in
        // warpRadiusOffset, the last field, shifts the hash by exactly its bit difference, while a
        // change in warpRadius is scaled by 31^4.
        int h = this.textRun.hashCode();
        h = h * 31 + BooleanHashKt.hash(this.clockwise);
        h = h * 31 + Float.floatToIntBits(this.warpRadius);
        h = h * 31 + LongHashKt.hash(this.center);
        h = h * 31 + Float.floatToIntBits(this.baselineRadius);
        h = h * 31 + Float.floatToIntBits(this.startAngleRadians);
        h = h * 31 + Float.floatToIntBits(this.warpRadiusOffset);
        return h;
    }

    @Override
    public String toString() {
        // The packed center is printed through its own formatter, so the output shows a point
        // rather than the raw long.
        String centerStr = PackedPointKt.toStringPacked(this.center);
        return "CurvedTextRenderParams(textRun=" + this.textRun + ", clockwise=" + this.clockwise
                + ", warpRadius=" + this.warpRadius + ", center=" + centerStr
                + ", baselineRadius=" + this.baselineRadius + ", startAngleRadians=" + this.startAngleRadians
                + ", warpRadiusOffset=" + this.warpRadiusOffset + ")";
    }
}
