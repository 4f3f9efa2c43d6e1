/*
 * Holds seven final text layout inputs and compares them by value, so two instances built from the
 * same inputs are equal and hash alike. equals checks the ints first, then the paint through
 * FlowUtils.equal, then the two floats with Float.compare. hashCode folds the same seven fields in
 * the same order with a multiplier of 31, and toString prints all seven.
 */
package unnamed;

import android.text.TextPaint;

public final class ComplexTextLayoutParams {
    private final int justificationMode;
    private final int  operationId;
    private final int fontType;
    private final float layoutWidth;
    private final TextPaint paint;
    private final int textAlign;
    private final float letterSpacing;

    public ComplexTextLayoutParams(int operationId, int fontType, int textAlign, TextPaint paint, int justificationMode, float letterSpacing, float layoutWidth) {
        this.operationId = operationId;
        this.fontType = fontType;
        this.textAlign = textAlign;
        this.paint = paint;
        this.justificationMode = justificationMode;
        this.letterSpacing = letterSpacing;
        this.layoutWidth = layoutWidth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComplexTextLayoutParams)) {
            return false;
        }
        ComplexTextLayoutParams params = (ComplexTextLayoutParams) other;
        if (this.operationId != params.operationId) {
            return false;
        }
        if (this.fontType != params.fontType) {
            return false;
        }
        if (this.textAlign != params.textAlign) {
            return false;
        }
        // The paint is the only object field, so it goes through FlowUtils.equal rather than being
        // compared with !=.
        if (!FlowUtils.equal(this.paint, params.paint)) {
            return false;
        }
        if (this.justificationMode != params.justificationMode) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which matches the
        // floatToIntBits values used in hashCode.
        if (Float.compare(this.letterSpacing, params.letterSpacing) != 0) {
            return false;
        }
        return Float.compare(this.layoutWidth, params.layoutWidth) == 0;
    }

    @Override
    public final int hashCode() {
        // paint must be non-null here, because hashCode is called on it directly. For example,
        // with every int at 0 and a paint hash of h, the result is 29791*h +
        // 31*bits(letterSpacing) + bits(layoutWidth), and int overflow wraps.
        return (((((((((((this.operationId * 31) + this.fontType) * 31) + this.textAlign) * 31) + this.paint.hashCode()) * 31) + this.justificationMode) * 31) + Float.floatToIntBits(this.letterSpacing)) * 31) + Float.floatToIntBits(this.layoutWidth);
    }

    @Override
    public final String toString() {
        int operationId = this.operationId;
        int fontType = this.fontType;
        int textAlign = this.textAlign;
        TextPaint textPaint = this.paint;
        int justificationMode = this.justificationMode;
        float letterSpacing = this.letterSpacing;
        float layoutWidth = this.layoutWidth;

        StringBuilder sb = new StringBuilder();
        sb.append("ComplexTextLayoutParams(operationId=").append(operationId)
                .append(", fontType=").append(fontType)
                .append(", textAlign=").append(textAlign)
                .append(", paint=").append(textPaint)
                .append(", justificationMode=").append(justificationMode)
                .append(", letterSpacing=").append(letterSpacing)
                .append(", layoutWidth=").append(layoutWidth)
                .append(")");
        return sb.toString();
    }
}
