/*
 * Static helpers: one throws IllegalArgumentException on a false condition, two convert the
 * display's pixel size to dp.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/** Argument checks and the screen size in dp. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Throws IllegalArgumentException with the message (each %s takes the next argument). */
    public static void checkArgument(boolean condition, String template, Object arg) {
        if (!condition) {
            // The message is formatted only when the check fails.
            throw new IllegalArgumentException(Preconditions.format(template, arg));
        }
    }

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Int pixels divided by the float density give a float: 450 px at density 2.0 is 225.0 dp;
        // the height works the same way.
        return metrics.widthPixels / metrics.density;
    }

    public static float getScreenHeightDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels / metrics.density;
    }
}
