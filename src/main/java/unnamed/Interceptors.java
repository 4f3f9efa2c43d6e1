/*
 * Holds the feature named ACCOUNT_FLAG_READ, with number 1, as one shared constant.
 */
package unnamed;

/**
 * The service feature that a flag read for an account (TaskRunnable2 kind 4) requires of the
 * Phenotype service.
 */
public final class Interceptors {
    public static final FeatureInfo DEFAULT = new FeatureInfo("ACCOUNT_FLAG_READ", 1, false);

    private Interceptors() {
    }
}
