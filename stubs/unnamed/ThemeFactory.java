// Stand-in for the layout-rendering library (a renderer): the default theme: the context's theme with the
// platform typefaces.
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

public final class ThemeFactory {
    private ThemeFactory() {}

    public static ThemeResources createDefault(Context context) {
        Resources.Theme theme = context.getTheme();
        return new ThemeResources() {
            @Override
            public int getFallbackTextAppearanceResId() {
                return android.R.style.TextAppearance_DeviceDefault;
            }

            @Override
            public int getRippleResId() {
                return 0;
            }

            @Override
            public Resources.Theme getTheme() {
                return theme;
            }

            @Override
            public TypefaceSet getTypefaceSet(String... families) {
                return new TypefaceSet() {
                    @Override
                    public Typeface getBold() {
                        return Typeface.DEFAULT_BOLD;
                    }

                    @Override
                    public Typeface getMedium() {
                        return Typeface.create("sans-serif-medium", Typeface.NORMAL);
                    }

                    @Override
                    public Typeface getNormal() {
                        return Typeface.DEFAULT;
                    }
                };
            }
        };
    }
}
