package unnamed;

import android.graphics.Typeface;
import android.os.LocaleList;

/**
 * Immutable bundle of everything that decides how a curved text string is laid out before drawing:
 * geometry, text, font and paint settings, and locale. As a value type, it lets two requests with
 * identical inputs compare equal and share one hash, so it can key a cache of prepared layouts.
 */
public final class PreRenderParams {
    private final Alignment alignment;
    /**
     * Packed point, compared, hashed and printed through the PackedPointKt helpers.
     */
    private final long center;
    private final String fontFeatureSettings;
    private final String fontVariationSettings;
    private final int flags;
    private final int hint;
    private final float letterSpacing;
    private final float radius;
    private final float startAngleRadians;
    private final float textSize;
    private final LocaleList textLocale;
    private final float textSkewX;
    private final String text;
    private final float warpRadiusOffset;
    private final Typeface typeface;
    private final Placement placement;

    /**
     * The constructor stores every argument as given, without checks. The null handling of
     * hashCode still expects placement, text and alignment to be non-null.
     */
    public PreRenderParams(long center, float radius, Placement placement,
                           float startAngleRadians, String text, float warpRadiusOffset,
                           Alignment alignment, float textSize, Typeface typeface,
                           float textSkewX, float letterSpacing, int flags, int hint,
                           String fontFeatureSettings, String fontVariationSettings,
                           LocaleList textLocale) {
        this.center = center;
        this.radius = radius;
        this.placement = placement;
        this.startAngleRadians = startAngleRadians;
        this.text = text;
        this.warpRadiusOffset = warpRadiusOffset;
        this.alignment = alignment;
        this.textSize = textSize;
        this.typeface = typeface;
        this.textSkewX = textSkewX;
        this.letterSpacing = letterSpacing;
        this.flags = flags;
        this.hint = hint;
        this.fontFeatureSettings = fontFeatureSettings;
        this.fontVariationSettings = fontVariationSettings;
        this.textLocale = textLocale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PreRenderParams)) return false;
        PreRenderParams other = (PreRenderParams) o;
        if (!PackedPointKt.equalsPacked(this.center, other.center)) return false;
        if (Float.compare(this.radius, other.radius) != 0) return false;
        // placement and alignment are compared by reference, while text, typeface, the settings
        // strings and the locale go through FlowUtils.equal.
        if (this.placement != other.placement) return false;
        if (Float.compare(this.startAngleRadians, other.startAngleRadians) != 0) return false;
        if (!FlowUtils.equal(this.text, other.text)) return false;
        // The float fields use Float.compare, so NaN equals NaN and 0.0f differs from -0.0f,
        // matching the bit-based hashing below.
        if (Float.compare(this.warpRadiusOffset, other.warpRadiusOffset) != 0) return false;
        if (this.alignment != other.alignment) return false;
        if (Float.compare(this.textSize, other.textSize) != 0) return false;
        if (!FlowUtils.equal(this.typeface, other.typeface)) return false;
        if (Float.compare(this.textSkewX, other.textSkewX) != 0) return false;
        if (Float.compare(this.letterSpacing, other.letterSpacing) != 0) return false;
        if (this.flags != other.flags) return false;
        if (this.hint != other.hint) return false;
        if (!FlowUtils.equal(this.fontFeatureSettings, other.fontFeatureSettings)) return false;
        if (!FlowUtils.equal(this.fontVariationSettings, other.fontVariationSettings)) return false;
        if (!FlowUtils.equal(this.textLocale, other.textLocale)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int h = LongHashKt.hash(this.center);
        h = h * 31 + Float.floatToIntBits(this.radius);
        // placement, text and alignment are dereferenced here, so they must be non-null. typeface,
        // both settings strings and textLocale may be null and then contribute 0.
        h = h * 31 + this.placement.hashCode();
        h = h * 31 + Float.floatToIntBits(this.startAngleRadians);
        h = h * 31 + this.text.hashCode();
        h = h * 31 + Float.floatToIntBits(this.warpRadiusOffset);
        h = h * 31 + this.alignment.hashCode();
        h = h * 31 + Float.floatToIntBits(this.textSize);
        h = h * 31 + (this.typeface != null ? this.typeface.hashCode() : 0);
        h = h * 31 + Float.floatToIntBits(this.textSkewX);
        h = h * 31 + Float.floatToIntBits(this.letterSpacing);
        // Four more multiply-by-31 steps follow flags. Two instances that differ only by 1 in
        // flags therefore get hashes that differ by 31^4 = 923521, modulo 2^32.
        h = h * 31 + this.flags;
        h = h * 31 + this.hint;
        h = h * 31 + (this.fontFeatureSettings != null ? this.fontFeatureSettings.hashCode() : 0);
        h = h * 31 + (this.fontVariationSettings != null ? this.fontVariationSettings.hashCode() : 0);
        h = h * 31 + (this.textLocale != null ? this.textLocale.hashCode() : 0);
        return h;
    }

    @Override
    public String toString() {
        // Prints the center as a point through its packed formatter. Every other field is printed
        // as is, including null optional fields.
        String centerStr = PackedPointKt.toStringPacked(this.center);
        return "PreRenderParams(center=" + centerStr + ", radius=" + this.radius
                + ", placement=" + this.placement + ", startAngleRadians=" + this.startAngleRadians
                + ", text=" + this.text + ", warpRadiusOffset=" + this.warpRadiusOffset
                + ", alignment=" + this.alignment + ", textSize=" + this.textSize
                + ", typeface=" + this.typeface + ", textSkewX=" + this.textSkewX
                + ", letterSpacing=" + this.letterSpacing + ", flags=" + this.flags
                + ", hint=" + this.hint + ", fontFeatureSettings=" + this.fontFeatureSettings
                + ", fontVariationSettings=" + this.fontVariationSettings
                + ", textLocale=" + this.textLocale + ")";
    }
}
