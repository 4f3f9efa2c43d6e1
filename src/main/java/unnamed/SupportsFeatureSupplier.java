/*
 * Answers lazily whether a component qualifies. The result is true only when its package info is
 * not restricted, VersionUtils.isSupported() holds, and its target SDK is at least 36; a target of
 * 35, for example, gives false whatever the other checks say.
 */
package unnamed;

import android.content.ComponentName;

import java.util.function.Supplier;

public final class SupportsFeatureSupplier implements Supplier {
    public final ProtoTilesManagerImpl manager;
    public final ComponentName component;

    public SupportsFeatureSupplier(ProtoTilesManagerImpl manager, ComponentName component) {
        this.manager = manager;
        this.component = component;
    }

    @Override
    public final Object get() {
        TargetSdkInfo packageInfo = this.manager.getPackageInfo(this.component);
        return !packageInfo.restricted && VersionUtils.isSupported() && packageInfo.targetSdk >= 36;
    }
}
