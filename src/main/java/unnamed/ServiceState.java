/*
 * Mutable state shared by a service's threads: an application context, three executor providers,
 * and volatile fields for a refresh counter and a cached result. callbacks is a copy-on-write
 * list, so it can be iterated while other threads change it. stateLock is a separate monitor
 * object.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ServiceState {
    public volatile int refreshCount = 0;
    public final CopyOnWriteArrayList callbacks = new CopyOnWriteArrayList();
    public final Object stateLock = new Object();
    public final Context context;
    public final Provider primaryExecutor;
    public final Provider secondaryExecutor;
    public final Provider backgroundExecutor;
    public volatile ListenableResult cachedResult;

    public ServiceState(Context context, Provider primaryExecutor, Provider secondaryExecutor, Provider backgroundExecutor) {
        this.cachedResult = null;
        this.context = context;
        this.primaryExecutor = primaryExecutor;
        this.secondaryExecutor = secondaryExecutor;
        this.backgroundExecutor = backgroundExecutor;
    }
}
