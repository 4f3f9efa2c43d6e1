/*
 * Presents a ProtoTilesTheme FontSet as a TypefaceSet by forwarding the bold, medium and normal
 * requests to the matching font getters. ThemeAdapter.getTypefaceSet wraps each font set it picks
 * in one of these.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesTheme$FontSet;

final class FontSetAdapter implements TypefaceSet {
    private final ProtoTilesTheme$FontSet fontSet;

    public FontSetAdapter(ProtoTilesTheme$FontSet fontSet) {
        this.fontSet = fontSet;
    }

    @Override
    public final Typeface getBold() {
        return this.fontSet.getBoldFont();
    }

    @Override
    public final Typeface getMedium() {
        return this.fontSet.getMediumFont();
    }

    @Override
    public final Typeface getNormal() {
        return this.fontSet.getNormalFont();
    }
}
