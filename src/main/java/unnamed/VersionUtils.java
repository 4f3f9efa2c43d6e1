/*
 * Checks the device's SDK_INT on each call without caching the answer; API 35 gives false and API
 * 36 gives true.
 */
package unnamed;

import android.os.Build;

/**
 * Whether the platform has what the newer code paths need: API level 36 or later, the level the
 * callers also ask of a provider's target SDK.
 */
public final class VersionUtils {
    private VersionUtils() {
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 36;
    }
}
