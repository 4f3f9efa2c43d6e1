/*
 * Answers the platform-level check used for font set requests by deferring to
 * VersionUtils.isSupported.
 */
package unnamed;

/**
 * Whether the platform is recent enough to give every font set request the system default set
 * (see ProtoTilesThemeImpl); the same level as VersionUtils.isSupported.
 */
public final class PlatformChecks {
    private PlatformChecks() {
    }

    public static boolean isRecentPlatform() {
        // Always the same answer as VersionUtils.isSupported.
        return VersionUtils.isSupported();
    }
}
