/*
 * Returns the size of a component's inner map when the component belongs to the stored package,
 * and 0 otherwise. For example, two components of the package with 2 and 1 entries plus one
 * foreign component sum to 2+1+0=3.
 */
package unnamed;

import android.content.ComponentName;

import java.util.concurrent.ConcurrentHashMap;

import java.util.function.ToIntBiFunction;

public final class PackageSizeFunction implements ToIntBiFunction {
    public final String packageName;

    public PackageSizeFunction(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public final int applyAsInt(Object obj, Object obj2) {
        ComponentName componentName = (ComponentName) obj;
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) obj2;
        long baseTime = ProtoTilesManagerImpl.BASE_TIME;
        if (componentName.getPackageName().equals(this.packageName)) {
            return concurrentHashMap.size();
        }
        return 0;
    }
}
