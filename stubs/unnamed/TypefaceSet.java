// Stand-in for the layout-rendering library (a renderer): the typefaces of one font family.
package unnamed;

import android.graphics.Typeface;

public interface TypefaceSet {
    Typeface getBold();

    Typeface getMedium();

    Typeface getNormal();
}
