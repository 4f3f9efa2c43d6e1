// Stand-in for the layout library's check of the default locale's layout direction; hands on to
// TextUtils.getLayoutDirectionFromLocale.
package unnamed;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

public final class LocaleDirection {
    private LocaleDirection() {}

    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
