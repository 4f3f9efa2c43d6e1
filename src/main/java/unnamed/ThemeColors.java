/*
 * Looks up colours through the context.
 */
package unnamed;

import android.content.Context;

/**
 * Reads theme colours from resources.
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The ARGB colour of the resource, resolved against the context's theme. */
    public static int resolve(Context context, int colorResId) {
        // Theme-aware lookup, so colours that refer to theme attributes follow the current theme;
        // an unknown id throws Resources.NotFoundException.
        return context.getResources().getColor(colorResId, context.getTheme());
    }
}
