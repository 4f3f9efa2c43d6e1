/*
 * Holds the shared state for package listening. It keeps a concurrent map from package name to the
 * latest pending task, a main-looper handler on which delayed callbacks and restarts run, and the
 * PackageChangeReceiver built around this registry. ACTIONS lists the package-replaced and
 * package-added actions that can trigger a renderer restart.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;

import java.util.function.Consumer;
import java.util.function.Predicate;

final class PackageListenerRegistry {
    public static final ByteMasks ACTIONS;
    public final ConcurrentHashMap pendingTasks = new ConcurrentHashMap();
    public final Context context;
    public final Handler handler;
    public final BroadcastReceiver receiver;

    static {
        ACTIONS = ByteMasks.of("android.intent.action.PACKAGE_REPLACED", "android.intent.action.PACKAGE_ADDED");
    }

    public PackageListenerRegistry(Context context, boolean restartOnUpdate, Predicate packageFilter, Consumer onChanged, Runnable restartTask) {
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
        this.receiver = new PackageChangeReceiver(this, restartOnUpdate, restartTask, packageFilter, onChanged);
    }
}
