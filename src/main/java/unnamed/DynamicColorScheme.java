/*
 * Adds no state or behaviour of its own; it is a ColorSet whose values come from the system
 * dynamic colours.
 */
package unnamed;

/**
 * The colour roles read from the system's dynamic colours (android.R.color.system_*), as
 * RcTileViewInstance resolves them when the dynamic colour theme is on.
 */
public final class DynamicColorScheme extends ColorSet {
    /**
     * All 29 ints go to ColorSet in exactly the order they arrive. A caller that swaps two
     * neighbouring roles gets no error, only wrong colours, so this order must match ColorSet's
     * constructor.
     */
    public DynamicColorScheme(int primary, int primaryDim, int primaryContainer, int onPrimary, int onPrimaryContainer, int secondary, int secondaryDim, int secondaryContainer, int onSecondary, int onSecondaryContainer, int tertiary, int tertiaryDim, int tertiaryContainer, int onTertiary, int onTertiaryContainer, int surfaceContainerLow, int surfaceContainer, int surfaceContainerHigh, int onSurface, int onSurfaceVariant, int outline, int outlineVariant, int background, int onBackground, int error, int errorDim, int errorContainer, int onError, int onErrorContainer) {
        super(primary, primaryDim, primaryContainer, onPrimary, onPrimaryContainer, secondary, secondaryDim, secondaryContainer, onSecondary, onSecondaryContainer, tertiary, tertiaryDim, tertiaryContainer, onTertiary, onTertiaryContainer, surfaceContainerLow, surfaceContainer, surfaceContainerHigh, onSurface, onSurfaceVariant, outline, outlineVariant, background, onBackground, error, errorDim, errorContainer, onError, onErrorContainer);
    }
}
