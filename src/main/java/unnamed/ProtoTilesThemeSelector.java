package unnamed;

import android.content.ComponentName;
import android.content.res.Resources;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesTheme;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesThemeResolver;
import com.google.android.wearable.protolayout.renderer.R;

import j$.util.Collection$_EL;

import java.util.List;

/**
 * ProtoTiles theme resolver mapping a component to specific themes.
 *
 * <p>Components whose package matches one of the {@link #googlePackages} prefixes, and none of the
 * {@link #excludedPackages} prefixes, get the {@link #googleSansTheme}. Otherwise the fallback
 * resolver is asked first, and the {@link #baseTheme} is returned when it gives no theme.
 */
public final class ProtoTilesThemeSelector implements ProtoTilesThemeResolver {
    /** The package prefixes of components using the Google Sans theme. */
    private static final ImmutableCallableList GOOGLE_PREFIXES =
            ImmutableCallableList.of("com.google.", "com.fitbit.");

    /** The package prefixes of known exclusions from {@link #GOOGLE_PREFIXES}. */
    private static final ImmutableCallableList EXCLUDED_PREFIXES =
            ImmutableCallableList.of("com.google.android.apps.fitbit.p11.");

    /** Base Proto Tiles Theme. */
    final ProtoTilesTheme baseTheme;

    /*
     * Theme used for components matching the Google package prefixes.
     *
     * <p>This theme is using Google Sans as its default font family.
     */
    final ProtoTilesTheme googleSansTheme;

    /** List of package prefixes matching Google components. */
    private final List googlePackages;

    /** List of package prefixes explicitly excluded. */
    private final List excludedPackages;

    /**
     * Component theme resolver used as fallback if a component is not matched by {@link
     * #googlePackages}.
     */
    private final ProtoTilesThemeResolver fallbackResolver;

    public static final int BASE_INDEX = 0;

    /**
     * Creates a new instance of {@code ProtoTilesThemeSelector} using default resource IDs and
     * default themes as well as including Google packages.
     */
    public ProtoTilesThemeSelector(
            Resources resources, ProtoTilesThemeResolver fallbackResolver) {
        // Both themes share one style map and differ only in the style resource they are built
        // from.
        StyleMap styles = DefaultResourceStyles.STYLES;
        this.baseTheme = new ProtoTilesThemeImpl(resources, R.style.ProtoTilesBaseTheme, styles);
        this.googleSansTheme =
                new ProtoTilesThemeImpl(resources, R.style.ProtoTilesGoogleSansTheme, styles);
        // This constructor always installs the static default prefix lists and has no way to
        // change them.
        this.googlePackages = GOOGLE_PREFIXES;
        this.excludedPackages = EXCLUDED_PREFIXES;
        this.fallbackResolver = fallbackResolver;
    }

    @Override
    public ProtoTilesTheme resolveTheme(ComponentName component) {
        // A package must match one of the Google prefixes and none of the excluded ones. For
        // example, a package under "com.google.android.apps.fitbit.p11." matches "com.google." but
        // is excluded, so it falls through to the fallback resolver.
        if (Collection$_EL.stream(this.googlePackages).anyMatch(new PackageMatcher(component, 3))
                && Collection$_EL.stream(this.excludedPackages)
                        .noneMatch(new PackageMatcher(component, 4))) {
            return this.googleSansTheme;
        }

        // A null fallback resolver is allowed. In that case, as when the fallback returns null,
        // the base theme is used.
        if (this.fallbackResolver != null) {
            ProtoTilesTheme theme = this.fallbackResolver.resolveTheme(component);
            if (theme != null) {
                return theme;
            }
        }

        return this.baseTheme;
    }
}
