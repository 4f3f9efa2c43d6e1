/*
 * Builds a Typeface from the stored family name each time get is called.
 */
package unnamed;

import android.graphics.Typeface;

/** Supplies the typeface of a font family given by name (kind 1: the family's normal style). */
public final class NamedTypefaceSupplier implements ValueSupplier {
    private final String familyName;
    private final int kind;

    public NamedTypefaceSupplier(String familyName, int kind) {
        this.familyName = familyName;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Case 1 and every other kind share one branch, so each kind yields the normal style.
        switch (kind) {
            case 1:
            default:
                return Typeface.create(familyName, Typeface.NORMAL);
        }
    }
}
