/*
 * Holds twelve paint settings in final fields and can copy them onto an Android Paint.
 * applyToPaint sets each held setting on the given paint and then clears its shader. Paint
 * settings not held here keep their current values. equals and hashCode cover all twelve fields:
 * floats through Float.compare and floatToIntBits, enums by identity, ints and booleans directly,
 * and the color filter and typeface through FlowUtils.equal.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;

public final class PaintData {
    private final float textSize;
    private final float strokeWidth;
    private final int color;
    private final Paint.Cap strokeCap;
    private final Paint.Style style;
    private final int alpha;
    private final float strokeMiter;
    private final Paint.Join strokeJoin;
    private final boolean isFilterBitmap;
    private final boolean isAntiAlias;
    private final ColorFilter colorFilter;
    private final Typeface typeface;

    public PaintData(float textSize, float strokeWidth, int color, Paint.Cap strokeCap, Paint.Style style,
                     int alpha, float strokeMiter, Paint.Join strokeJoin, boolean isFilterBitmap, boolean isAntiAlias,
                     ColorFilter colorFilter, Typeface typeface) {
        this.textSize = textSize;
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.strokeCap = strokeCap;
        this.style = style;
        this.alpha = alpha;
        this.strokeMiter = strokeMiter;
        this.strokeJoin = strokeJoin;
        this.isFilterBitmap = isFilterBitmap;
        this.isAntiAlias = isAntiAlias;
        this.colorFilter = colorFilter;
        this.typeface = typeface;
    }

    public final void applyToPaint(Paint paint) {
        // If paint is null, this throws NullPointerException before any setter runs, so the paint
        // is never left half updated.
        paint.getClass();
        paint.setTextSize(this.textSize);
        paint.setStrokeWidth(this.strokeWidth);
        paint.setColor(this.color);
        paint.setStrokeCap(this.strokeCap);
        paint.setStyle(this.style);
        // This must come after setColor, because setColor also sets the paint's alpha from the
        // color's top byte. This line then replaces that alpha. For example, color 0xFF112233 with
        // alpha 128 draws at alpha 128.
        paint.setAlpha(this.alpha);
        paint.setStrokeMiter(this.strokeMiter);
        paint.setStrokeJoin(this.strokeJoin);
        paint.setFilterBitmap(this.isFilterBitmap);
        paint.setAntiAlias(this.isAntiAlias);
        paint.setColorFilter(this.colorFilter);
        paint.setTypeface(this.typeface);
        // No shader is held here, so any shader left on a reused paint is always dropped, and
        // drawing then uses the color set above.
        paint.setShader(null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaintData)) {
            return false;
        }
        PaintData paintData = (PaintData) other;
        // Float.compare treats NaN as equal to itself and -0.0f as different from 0.0f, in line
        // with floatToIntBits in hashCode.
        if (Float.compare(this.textSize, paintData.textSize) != 0) {
            return false;
        }
        if (Float.compare(this.strokeWidth, paintData.strokeWidth) != 0) {
            return false;
        }
        if (this.color != paintData.color) {
            return false;
        }
        // Enum fields are compared by reference, which for enum constants gives the same result as
        // equals and also treats two nulls as equal.
        if (this.strokeCap != paintData.strokeCap) {
            return false;
        }
        if (this.style != paintData.style) {
            return false;
        }
        if (this.alpha != paintData.alpha) {
            return false;
        }
        if (Float.compare(this.strokeMiter, paintData.strokeMiter) != 0) {
            return false;
        }
        if (this.strokeJoin != paintData.strokeJoin) {
            return false;
        }
        if (this.isFilterBitmap != paintData.isFilterBitmap) {
            return false;
        }
        if (this.isAntiAlias != paintData.isAntiAlias) {
            return false;
        }
        if (!FlowUtils.equal(this.colorFilter, paintData.colorFilter)) {
            return false;
        }
        return FlowUtils.equal(this.typeface, paintData.typeface);
    }

    /**
     * Folds all twelve fields in the same order as equals, using a multiplier of 31 with wrapping
     * int overflow. The two booleans are hashed through BooleanHashKt.hash.
     */
    @Override
    public final int hashCode() {
        // strokeCap, style and strokeJoin must be non-null for hashing, while a null colorFilter or
        // typeface hashes as 0.
        return ((((((((((Float.floatToIntBits(this.textSize) * 31 + Float.floatToIntBits(this.strokeWidth)) * 31 + this.color) * 31 + this.strokeCap.hashCode()) * 31 + this.style.hashCode()) * 31 + this.alpha) * 31 + Float.floatToIntBits(this.strokeMiter)) * 31 + this.strokeJoin.hashCode()) * 31 + BooleanHashKt.hash(this.isFilterBitmap)) * 31 + BooleanHashKt.hash(this.isAntiAlias)) * 31 + (this.colorFilter == null ? 0 : this.colorFilter.hashCode())) * 31 + (this.typeface != null ? this.typeface.hashCode() : 0);
    }

    /**
     * Lists all twelve fields in constructor order. A null color filter or typeface prints as
     * null.
     */
    @Override
    public final String toString() {
        float textSize = this.textSize;
        float strokeWidth = this.strokeWidth;
        int color = this.color;
        Paint.Cap strokeCap = this.strokeCap;
        Paint.Style style = this.style;
        int alpha = this.alpha;
        float strokeMiter = this.strokeMiter;
        Paint.Join strokeJoin = this.strokeJoin;
        boolean isFilterBitmap = this.isFilterBitmap;
        boolean isAntiAlias = this.isAntiAlias;
        ColorFilter colorFilter = this.colorFilter;
        Typeface typeface = this.typeface;
        StringBuilder sb = new StringBuilder();
        sb.append("PaintData(textSize=").append(textSize).append(", strokeWidth=").append(strokeWidth)
                .append(", color=").append(color).append(", strokeCap=").append(strokeCap)
                .append(", style=").append(style).append(", alpha=").append(alpha)
                .append(", strokeMiter=").append(strokeMiter).append(", strokeJoin=").append(strokeJoin)
                .append(", isFilterBitmap=").append(isFilterBitmap).append(", isAntiAlias=").append(isAntiAlias)
                .append(", colorFilter=").append(colorFilter).append(", typeface=").append(typeface).append(")");
        return sb.toString();
    }
}
