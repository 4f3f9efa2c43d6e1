/*
 * Function with two modes, chosen at construction, that share the primary and secondary fields.
 * Mode 0, built from the manager and a component, looks up the applied package name's
 * ApplicationInfo and returns its target SDK, its uid, and an access flag from the manager's
 * checkAccess for the stored component. Any other mode, built from a pipeline and a key, ignores
 * the input and returns a new PosBinding for the key over the pipeline config's registry.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class TargetSdkFetcher implements Function {
    private final int mode;
    public final Object secondary;
    public final Object primary;

    public TargetSdkFetcher(DynamicDataPipeline pipeline, String key, int mode) {
        this.mode = mode;
        this.secondary = pipeline;
        this.primary = key;
    }

    public final Function andThen(Function after) {
        if (this.mode != 0) {
            return Function$_CC.$default$andThen(this, after);
        }
        return Function$_CC.$default$andThen(this, after);
    }

    @Override
    public final Object apply(Object obj) {
        // The two constructors store different types in primary and secondary, so the mode must
        // match the constructor that was used or the casts below fail.
        if (this.mode != 0) {
            String packageName = (String) obj;
            PipelineConfig config = ((DynamicDataPipeline) this.secondary).host.pipeline.config;
            String key = (String) this.primary;
            BindingRegistry registry = config.registry;
            return new PosBinding(key, registry);
        }
        String packageName = (String) obj;
        Object manager = this.primary;
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = ((ProtoTilesManagerImpl) manager).context.getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException unused) {
            ProtoTilesLogger.logError("ProtoTilesManagerImpl", "Could not fetch target sdk version for ".concat(String.valueOf(packageName)));
            applicationInfo = null;
        }
        int targetSdkVersion;
        int uid;
        if (applicationInfo != null) {
            targetSdkVersion = applicationInfo.targetSdkVersion;
            uid = applicationInfo.uid;
        } else {
            uid = 0;
            targetSdkVersion = 0;
        }
        ComponentName component = (ComponentName) this.secondary;
        // The access flag is still computed when the package lookup failed.
        boolean restricted = ((ProtoTilesManagerImpl) manager).checkAccess(component, 7, false);
        return new TargetSdkInfo(targetSdkVersion, restricted, uid);
    }

    public final Function compose(Function before) {
        if (this.mode != 0) {
            return Function$_CC.$default$compose(this, before);
        }
        return Function$_CC.$default$compose(this, before);
    }

    public TargetSdkFetcher(ProtoTilesManagerImpl manager, ComponentName component, int mode) {
        this.mode = mode;
        this.primary = manager;
        this.secondary = component;
    }
}
