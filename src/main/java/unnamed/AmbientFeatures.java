/*
 * Holds one constant FeatureInfo built from a name, the number 1 and false; the class cannot be
 * instantiated.
 */
package unnamed;

/**
 * The service feature that a flag-update callback registration (TelemetryRegistry.registerCallback)
 * requires.
 */
public final class AmbientFeatures {
    public static final FeatureInfo AMBIENT_FEATURE = new FeatureInfo("FLAG_UPDATE_LISTENER", 1, false);

    private AmbientFeatures() {
    }
}
