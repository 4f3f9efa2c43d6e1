// Stand-in for the layout-rendering library (a renderer): the settings of a number formatter.
package unnamed;

import android.icu.text.NumberFormat;
import android.icu.util.ULocale;

public class NumberFormatSettings {
    public final NumberFormat format;

    public NumberFormatSettings(int minIntegerDigits, int minFractionDigits,
            int maxFractionDigits, boolean grouping, ULocale locale) {
        NumberFormat format = NumberFormat.getInstance(locale);
        format.setMinimumIntegerDigits(minIntegerDigits);
        format.setMinimumFractionDigits(minFractionDigits);
        format.setMaximumFractionDigits(maxFractionDigits);
        format.setGroupingUsed(grouping);
        this.format = format;
    }
}
