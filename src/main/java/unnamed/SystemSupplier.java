/*
 * Produces one kind of platform object per instance, chosen by the kind given at construction, and
 * builds a new value on each get(). The kinds are a wrapped single-thread scheduled executor, a
 * ClockRegistry, and the device-default system typeface in regular or weight-500 form. For any
 * other kind, it answers whether this process's importance is 400 or higher.
 */
package unnamed;

import android.app.ActivityManager;
import android.graphics.Typeface;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/** Suppliers for various platform objects. */
public final class SystemSupplier implements ValueSupplier {
    private final int kind;

    public SystemSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 3:
                AtomicReference atomicReference = AppContextHolder.reference;
                ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor(new ExecutorThreadFactory(0));
                // The instanceof check avoids wrapping an executor that is already a
                // DecoratedScheduledExecutor.
                return newSingleThreadScheduledExecutor instanceof DecoratedScheduledExecutor ? (DecoratedScheduledExecutor) newSingleThreadScheduledExecutor : new DecoratedScheduledExecutor(newSingleThreadScheduledExecutor);
            case 1:
                return new ClockRegistry();
            case 2:
                return Typeface.create("font-family-system-surfaces-device-default", 0);
            case 0:
                // Builds the regular family first, then derives weight 500 without italics.
                return Typeface.create(Typeface.create("font-family-system-surfaces-device-default", 0), 500, false);
            default:
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                try {
                    ActivityManager.getMyMemoryState(runningAppProcessInfo);
                    int i = runningAppProcessInfo.importance;
                    // ActivityManager importance grows as a process becomes less important, so
                    // true marks a process at or beyond 400 on that scale.
                    return Boolean.valueOf(runningAppProcessInfo.importance >= 400);
                } catch (RuntimeException e) {
                    // A failed memory-state query answers false instead of throwing.
                    Log.w("PhenotypeProcessReaper", "Failed to retrieve memory state, not killing process.", e);
                    return false;
                }
        }
    }
}
