// Stand-in for protostore's variant configs: the default one (a single-process store).
package unnamed;

import androidx.wear.ambient.AmbientModeSupport$AmbientCallback;

public final class VariantConfigs {
    public static final AmbientModeSupport$AmbientCallback DEFAULT = new AmbientModeSupport$AmbientCallback();

    private VariantConfigs() {}
}
