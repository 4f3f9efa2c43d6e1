/*
 * Immutable bundle of 29 ARGB colours, one per role, with value equality. toArray lays the fields
 * out in one fixed order, and equals and hashCode both work on that array, so two sets match only
 * when all 29 ints match position by position.
 */
package unnamed;

import java.util.Arrays;

/**
 * The 29 Wear Material 3 colour roles as ARGB ints, in the order WearM3Colors names them.
 */
public class ColorSet {
    /**
     * Each field is a packed ARGB int stored as given; nothing is checked or converted.
     */
    public final int primary;
    public final int primaryDim;
    public final int primaryContainer;
    public final int onPrimary;
    public final int onPrimaryContainer;
    public final int secondary;
    public final int secondaryDim;
    public final int secondaryContainer;
    public final int onSecondary;
    public final int onSecondaryContainer;
    public final int tertiary;
    public final int tertiaryDim;
    public final int tertiaryContainer;
    public final int onTertiary;
    public final int onTertiaryContainer;
    public final int surfaceContainerLow;
    public final int surfaceContainer;
    public final int surfaceContainerHigh;
    public final int onSurface;
    public final int onSurfaceVariant;
    public final int outline;
    public final int outlineVariant;
    public final int background;
    public final int onBackground;
    public final int error;
    public final int errorDim;
    public final int errorContainer;
    public final int onError;
    public final int onErrorContainer;

    /**
     * Arguments are all int and taken positionally in the same order as the fields and toArray, so
     * swapping two roles still compiles but stores the colours in the wrong fields.
     */
    public ColorSet(int primary, int primaryDim, int primaryContainer, int onPrimary, int onPrimaryContainer, int secondary, int secondaryDim, int secondaryContainer, int onSecondary, int onSecondaryContainer, int tertiary, int tertiaryDim, int tertiaryContainer, int onTertiary, int onTertiaryContainer, int surfaceContainerLow, int surfaceContainer, int surfaceContainerHigh, int onSurface, int onSurfaceVariant, int outline, int outlineVariant, int background, int onBackground, int error, int errorDim, int errorContainer, int onError, int onErrorContainer) {
        this.primary = primary;
        this.primaryDim = primaryDim;
        this.primaryContainer = primaryContainer;
        this.onPrimary = onPrimary;
        this.onPrimaryContainer = onPrimaryContainer;
        this.secondary = secondary;
        this.secondaryDim = secondaryDim;
        this.secondaryContainer = secondaryContainer;
        this.onSecondary = onSecondary;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiary = tertiary;
        this.tertiaryDim = tertiaryDim;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiary = onTertiary;
        this.onTertiaryContainer = onTertiaryContainer;
        this.surfaceContainerLow = surfaceContainerLow;
        this.surfaceContainer = surfaceContainer;
        this.surfaceContainerHigh = surfaceContainerHigh;
        this.onSurface = onSurface;
        this.onSurfaceVariant = onSurfaceVariant;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
        this.background = background;
        this.onBackground = onBackground;
        this.error = error;
        this.errorDim = errorDim;
        this.errorContainer = errorContainer;
        this.onError = onError;
        this.onErrorContainer = onErrorContainer;
    }

    /** The colours in role order. */
    public final int[] toArray() {
        // Builds a new 29-element array on every call, so callers may change it freely; index 0 is
        // primary and index 28 onErrorContainer.
        return new int[]{primary, primaryDim, primaryContainer, onPrimary, onPrimaryContainer, secondary, secondaryDim, secondaryContainer, onSecondary, onSecondaryContainer, tertiary, tertiaryDim, tertiaryContainer, onTertiary, onTertiaryContainer, surfaceContainerLow, surfaceContainer, surfaceContainerHigh, onSurface, onSurfaceVariant, outline, outlineVariant, background, onBackground, error, errorDim, errorContainer, onError, onErrorContainer};
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns early, before two arrays are built.
        if (this == o) return true;
        // instanceof also accepts subclass instances, which then compare by the same 29 colours.
        if (!(o instanceof ColorSet)) return false;
        ColorSet that = (ColorSet) o;
        // Example: two sets differing only in outline differ at index 20, so Arrays.equals returns
        // false.
        return Arrays.equals(toArray(), that.toArray());
    }

    @Override
    public int hashCode() {
        // Hashes the same array that equals compares, so equal sets always get equal hash codes.
        return Arrays.hashCode(toArray());
    }
}
