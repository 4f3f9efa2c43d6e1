/*
 * A function that takes a TelemetryRegistry and writes all 29 WearM3Colors host color entries,
 * each paired with the matching field of its owner's ColorSet. WearM3Colors.bindColors creates one
 * and registers it with a LifecycleAccess.
 */
package unnamed;

/**
 * Implements Kotlin's one-argument function type with Object in and out, so code that expects a
 * Function1 can accept it.
 */
public final class WearM3ColorWriter implements kotlin.jvm.functions.Function1<Object, Object> {
    public final WearM3Colors colors;
    public WearM3ColorWriter(WearM3Colors colors) {
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a TelemetryRegistry, or the cast throws ClassCastException.
        TelemetryRegistry r = (TelemetryRegistry) obj;
        // If the ColorSet is null, every entry below is passed null instead of a color.
        ColorSet s = colors.colorSet;
        // Each line boxes one int field and pairs it with the HostColor of the same name, in the
        // same order as the static fields of WearM3Colors.
        HostValues.put(r, WearM3Colors.primary, s != null ? Integer.valueOf(s.primary) : null);
        HostValues.put(r, WearM3Colors.primaryDim, s != null ? Integer.valueOf(s.primaryDim) : null);
        HostValues.put(r, WearM3Colors.primaryContainer, s != null ? Integer.valueOf(s.primaryContainer) : null);
        HostValues.put(r, WearM3Colors.onPrimary, s != null ? Integer.valueOf(s.onPrimary) : null);
        HostValues.put(r, WearM3Colors.onPrimaryContainer, s != null ? Integer.valueOf(s.onPrimaryContainer) : null);
        HostValues.put(r, WearM3Colors.secondary, s != null ? Integer.valueOf(s.secondary) : null);
        HostValues.put(r, WearM3Colors.secondaryDim, s != null ? Integer.valueOf(s.secondaryDim) : null);
        HostValues.put(r, WearM3Colors.secondaryContainer, s != null ? Integer.valueOf(s.secondaryContainer) : null);
        HostValues.put(r, WearM3Colors.onSecondary, s != null ? Integer.valueOf(s.onSecondary) : null);
        HostValues.put(r, WearM3Colors.onSecondaryContainer, s != null ? Integer.valueOf(s.onSecondaryContainer) : null);
        HostValues.put(r, WearM3Colors.tertiary, s != null ? Integer.valueOf(s.tertiary) : null);
        HostValues.put(r, WearM3Colors.tertiaryDim, s != null ? Integer.valueOf(s.tertiaryDim) : null);
        HostValues.put(r, WearM3Colors.tertiaryContainer, s != null ? Integer.valueOf(s.tertiaryContainer) : null);
        HostValues.put(r, WearM3Colors.onTertiary, s != null ? Integer.valueOf(s.onTertiary) : null);
        HostValues.put(r, WearM3Colors.onTertiaryContainer, s != null ? Integer.valueOf(s.onTertiaryContainer) : null);
        HostValues.put(r, WearM3Colors.surfaceContainerLow, s != null ? Integer.valueOf(s.surfaceContainerLow) : null);
        HostValues.put(r, WearM3Colors.surfaceContainer, s != null ? Integer.valueOf(s.surfaceContainer) : null);
        HostValues.put(r, WearM3Colors.surfaceContainerHigh, s != null ? Integer.valueOf(s.surfaceContainerHigh) : null);
        HostValues.put(r, WearM3Colors.onSurface, s != null ? Integer.valueOf(s.onSurface) : null);
        HostValues.put(r, WearM3Colors.onSurfaceVariant, s != null ? Integer.valueOf(s.onSurfaceVariant) : null);
        HostValues.put(r, WearM3Colors.outline, s != null ? Integer.valueOf(s.outline) : null);
        HostValues.put(r, WearM3Colors.outlineVariant, s != null ? Integer.valueOf(s.outlineVariant) : null);
        HostValues.put(r, WearM3Colors.background, s != null ? Integer.valueOf(s.background) : null);
        HostValues.put(r, WearM3Colors.onBackground, s != null ? Integer.valueOf(s.onBackground) : null);
        HostValues.put(r, WearM3Colors.error, s != null ? Integer.valueOf(s.error) : null);
        HostValues.put(r, WearM3Colors.errorDim, s != null ? Integer.valueOf(s.errorDim) : null);
        HostValues.put(r, WearM3Colors.errorContainer, s != null ? Integer.valueOf(s.errorContainer) : null);
        HostValues.put(r, WearM3Colors.onError, s != null ? Integer.valueOf(s.onError) : null);
        HostValues.put(r, WearM3Colors.onErrorContainer, s != null ? Integer.valueOf(s.onErrorContainer) : null);
        // Returns NullHandle.INSTANCE instead of a computed result.
        return NullHandle.INSTANCE;
    }
}
