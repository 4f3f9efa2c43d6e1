/*
 * Builds a new concurrent map with one entry, keyed by the stored user id and created by the
 * manager for the applied component and the stored flags. It also registers the stored component's
 * package with the usage tracker: the first time the package is seen, tracking starts; otherwise
 * the tracker's callback gets the value already recorded.
 */
package unnamed;

import android.content.ComponentName;

import java.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;
import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class PackageSetupFunction implements Function {
    public final ProtoTilesManagerImpl manager;
    public final int userId;
    public final int flags;
    public final ComponentName component;

    public PackageSetupFunction(ProtoTilesManagerImpl manager, int userId, int flags, ComponentName component) {
        this.manager = manager;
        this.userId = userId;
        this.flags = flags;
        this.component = component;
    }

    public final Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    @Override
    public final Object apply(Object obj) {
        ComponentName componentName = (ComponentName) obj;
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        int flags = this.flags;
        int userId = this.userId;
        // The map key and entry come from the applied component and the stored user id, while the
        // usage bookkeeping below uses the stored component's package.
        concurrentHashMap.put(userId, this.manager.createEntry(userId, componentName, flags));
        UsageStatsTracker usageStatsTracker = this.manager.usageTracker;
        String packageName = this.component.getPackageName();
        ConcurrentHashMap usageByTile = usageStatsTracker.usageByTile;
        Long minValue = Long.MIN_VALUE;
        // First entry for this package starts tracking; later ones reuse the known value.
        if (usageByTile.putIfAbsent(packageName, minValue) == null) {
            usageStatsTracker.startTracking();
            return concurrentHashMap;
        }
        // getOrDefault falls back to Long.MIN_VALUE, the same marker putIfAbsent stored, if the
        // entry has since vanished.
        usageStatsTracker.callback.accept(packageName, (Long) ConcurrentMap$_EL.getOrDefault(usageByTile, packageName, minValue));
        return concurrentHashMap;
    }

    public final Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }
}
