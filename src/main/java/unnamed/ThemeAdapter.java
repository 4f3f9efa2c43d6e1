/*
 * Adapts ProtoTilesTheme to ThemeResources and picks which theme calls to make by the client API
 * version, which is read once at construction. Below version 3, getRippleResId returns 0 without
 * asking the theme. Below version 5, getTypefaceSet passes the theme an integer index derived from
 * the style names, instead of passing the names themselves.
 */
package unnamed;

import android.content.res.Resources;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesTheme;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesTheme$FontSet;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApiEntryPoint;

import j$.util.DesugarArrays;
import java.util.stream.Stream;

public final class ThemeAdapter implements ThemeResources {
    /**
     * Style names with their integer indices: title 1, body 2, custom1 3.
     */
    public static final ImmutableMap STYLE_INDEX_MAP = ImmutableMap.of("protolayout-body", 2, "protolayout-title", 1, "protolayout-custom1", 3);
    private final int apiVersion;
    private final ProtoTilesTheme theme;

    public ThemeAdapter(ProtoTilesTheme theme) {
        // The version is read once, so an adapter keeps the version it was created under for its
        // whole life.
        int clientApiVersion = VersionedApiEntryPoint.getClientApiVersion();
        this.theme = theme;
        this.apiVersion = clientApiVersion;
    }

    @Override
    public final int getFallbackTextAppearanceResId() {
        return this.theme.getFallbackTextAppearanceResId();
    }

    @Override
    public final int getRippleResId() {
        if (this.apiVersion < 3) {
            return 0;
        }
        return this.theme.getRippleResId();
    }

    @Override
    public final Resources.Theme getTheme() {
        return this.theme.getTheme();
    }

    @Override
    public final TypefaceSet getTypefaceSet(String... strings) {
        ProtoTilesTheme$FontSet fontSet;
        if (this.apiVersion < 5) {
            Stream stream = DesugarArrays.stream(strings);
            ImmutableMap styleIndexMap = STYLE_INDEX_MAP;
            styleIndexMap.getClass();
            // For older clients, the names are streamed through PackageMatcher and SwitchFunction
            // built on STYLE_INDEX_MAP, and the first result is used. If no result is found, index
            // 0 is passed.
            fontSet = this.theme.getFontSet(((Integer) stream.filter(new PackageMatcher(styleIndexMap, 2)).map(new SwitchFunction(3)).findFirst().orElse(0)).intValue());
        } else {
            fontSet = this.theme.getFontSet(strings);
        }
        return new FontSetAdapter(fontSet);
    }
}
