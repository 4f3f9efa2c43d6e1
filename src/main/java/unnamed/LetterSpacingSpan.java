package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Span that sets the letter spacing of the spanned text.
 *
 * <p>The higher the letter spacing is, the greater is the spacing between the characters whereas
 * negative values would cause the characters to overlap.
 */
public final class LetterSpacingSpan extends MetricAffectingSpan {

  private final float letterSpacing;

  public LetterSpacingSpan(float letterSpacing) {
    this.letterSpacing = letterSpacing;
  }

  @Override
  public void updateMeasureState(TextPaint textPaint) {
    applyLetterSpacing(textPaint);
  }

  @Override
  public void updateDrawState(TextPaint drawPaint) {
    applyLetterSpacing(drawPaint);
  }

  /**
   * Applied to both the measure and draw paints so that measured widths match the drawn text. The
   * value is in ems.
   */
  private void applyLetterSpacing(TextPaint textPaint) {
    textPaint.setLetterSpacing(letterSpacing);
  }
}
