// Stand-in for the layout-rendering library (a renderer): the renderer's theme: fonts, text appearance
// and ripple.
package unnamed;

import android.content.res.Resources;

public interface ThemeResources {
    int getFallbackTextAppearanceResId();

    int getRippleResId();

    Resources.Theme getTheme();

    TypefaceSet getTypefaceSet(String... families);
}
