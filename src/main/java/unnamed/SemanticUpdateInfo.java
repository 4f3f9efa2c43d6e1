/*
 * Holds one constant copied from the runtime's default timeout; the private constructor prevents
 * instances.
 */
package unnamed;

/**
 * Constants of semantic (accessibility) updates of a rendered tile.
 */
public final class SemanticUpdateInfo {
    /** How long a semantic update may take, in milliseconds (the runtime's default call timeout). */
    public static final long DEFAULT_TIMEOUT = ProtoTilesRuntime.DEFAULT_TIMEOUT_MILLIS;

    private SemanticUpdateInfo() {
    }
}
