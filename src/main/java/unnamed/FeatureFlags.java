/*
 * Keeps one process-wide flag provider that the host installs and the renderer reads. The field is
 * volatile, so a provider set on one thread is seen by readers on other threads. Every flag reads
 * false until a provider is set.
 */
package unnamed;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesFlagProvider;

/**
 * The host's flags as the renderer asks them: the manager hands over the ProtoTilesFlagProvider of
 * its config. A flag reads false while no provider is set.
 */
public final class FeatureFlags {
    private static volatile ProtoTilesFlagProvider provider;

    private FeatureFlags() {
    }

    /** Sets the host's provider, or clears it with null. */
    public static void setProvider(ProtoTilesFlagProvider flagProvider) {
        provider = flagProvider;
    }

    /** Whether the renderer launches apps itself (AppLaunchCallback) when the host gives no callback. */
    public static boolean isEnabled() {
        // Copied to a local so that a setProvider(null) on another thread between the null check
        // and the call cannot cause a NullPointerException.
        ProtoTilesFlagProvider flagProvider = provider;
        return flagProvider != null && flagProvider.isAppLaunchCallbackEnabled();
    }
}
