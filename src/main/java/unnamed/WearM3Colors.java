/*
 * Declares one HostColor per color role, named "WearM3." plus the role, and registers all 29
 * through CollectionUtils when the class is first initialized. An instance holds one ColorSet,
 * which may be null. bindColors registers a WearM3ColorWriter that copies that set's values into a
 * TelemetryRegistry under these HostColor keys.
 */
package unnamed;

public final class WearM3Colors implements StyleProvider {
    /**
     * Read by WearM3ColorWriter on each call; if it is null, the writer passes null for every
     * entry.
     */
    public final ColorSet colorSet;
    /** The Kotlin companion object; it holds nothing that callers use. */
    public static final Object Companion = new Object();
    /**
     * Each key is set once in the static block; because HostColor's default is always null, keys
     * compare by name alone.
     */
    public static final HostColor primary;
    public static final HostColor primaryDim;
    public static final HostColor primaryContainer;
    public static final HostColor onPrimary;
    public static final HostColor onPrimaryContainer;
    public static final HostColor secondary;
    public static final HostColor secondaryDim;
    public static final HostColor secondaryContainer;
    public static final HostColor onSecondary;
    public static final HostColor onSecondaryContainer;
    public static final HostColor tertiary;
    public static final HostColor tertiaryDim;
    public static final HostColor tertiaryContainer;
    public static final HostColor onTertiary;
    public static final HostColor onTertiaryContainer;
    public static final HostColor surfaceContainerLow;
    public static final HostColor surfaceContainer;
    public static final HostColor surfaceContainerHigh;
    public static final HostColor onSurface;
    public static final HostColor onSurfaceVariant;
    public static final HostColor outline;
    public static final HostColor outlineVariant;
    public static final HostColor background;
    public static final HostColor onBackground;
    public static final HostColor error;
    public static final HostColor errorDim;
    public static final HostColor errorContainer;
    public static final HostColor onError;
    public static final HostColor onErrorContainer;

    static {
        // These strings are the keys HostColor.applyTo writes under, so renaming one changes the
        // key the registry sees.
        primary = new HostColor("WearM3.primary");
        primaryDim = new HostColor("WearM3.primaryDim");
        primaryContainer = new HostColor("WearM3.primaryContainer");
        onPrimary = new HostColor("WearM3.onPrimary");
        onPrimaryContainer = new HostColor("WearM3.onPrimaryContainer");
        secondary = new HostColor("WearM3.secondary");
        secondaryDim = new HostColor("WearM3.secondaryDim");
        secondaryContainer = new HostColor("WearM3.secondaryContainer");
        onSecondary = new HostColor("WearM3.onSecondary");
        onSecondaryContainer = new HostColor("WearM3.onSecondaryContainer");
        tertiary = new HostColor("WearM3.tertiary");
        tertiaryDim = new HostColor("WearM3.tertiaryDim");
        tertiaryContainer = new HostColor("WearM3.tertiaryContainer");
        onTertiary = new HostColor("WearM3.onTertiary");
        onTertiaryContainer = new HostColor("WearM3.onTertiaryContainer");
        surfaceContainerLow = new HostColor("WearM3.surfaceContainerLow");
        surfaceContainer = new HostColor("WearM3.surfaceContainer");
        surfaceContainerHigh = new HostColor("WearM3.surfaceContainerHigh");
        onSurface = new HostColor("WearM3.onSurface");
        onSurfaceVariant = new HostColor("WearM3.onSurfaceVariant");
        outline = new HostColor("WearM3.outline");
        outlineVariant = new HostColor("WearM3.outlineVariant");
        background = new HostColor("WearM3.background");
        onBackground = new HostColor("WearM3.onBackground");
        error = new HostColor("WearM3.error");
        errorDim = new HostColor("WearM3.errorDim");
        errorContainer = new HostColor("WearM3.errorContainer");
        onError = new HostColor("WearM3.onError");
        onErrorContainer = new HostColor("WearM3.onErrorContainer");
        // The array lists all 29 fields in declaration order. A new color needs a field, a line
        // here and a line in WearM3ColorWriter to be both registered and written.
        CollectionUtils.register(new HostColor[] {primary, primaryDim, primaryContainer, onPrimary, onPrimaryContainer, secondary, secondaryDim, secondaryContainer, onSecondary, onSecondaryContainer, tertiary, tertiaryDim, tertiaryContainer, onTertiary, onTertiaryContainer, surfaceContainerLow, surfaceContainer, surfaceContainerHigh, onSurface, onSurfaceVariant, outline, outlineVariant, background, onBackground, error, errorDim, errorContainer, onError, onErrorContainer});
    }

    /**
     * Ignores both arguments; this provider supplies colors only through bindColors.
     */
    @Override
    public final void registerStyle(String identifier, StyleDefinition style) {
    }

    @Override
    public final void bindColors(LifecycleAccess lifecycleAccess) {
        // Creates a new writer on each call, and that writer holds this instance.
        lifecycleAccess.register(new WearM3ColorWriter(this));
    }


    /**
     * Stores the given set as is, including null.
     */
    public WearM3Colors(ColorSet colorSet) {
        this.colorSet = colorSet;
    }
}
