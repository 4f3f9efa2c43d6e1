/*
 * Broadcast receiver for package changes that can react in two independent ways to one broadcast.
 * If restart handling is on and the renderer package was added or replaced while this process has
 * some other name, the restart task is posted on the registry's handler after 10000 ms.
 * Separately, a package that passes the filter gets a debounced callback through the registry's
 * pending-task map.
 */
package unnamed;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import java.util.Objects;
import j$.util.concurrent.ConcurrentMap$_EL;

import java.util.function.Consumer;
import java.util.function.Predicate;

final class PackageChangeReceiver extends BroadcastReceiver {
    final boolean restartOnUpdate;
    final Runnable restartTask;
    final Predicate packageFilter;
    final Consumer onChanged;
    final PackageListenerRegistry registry;

    public PackageChangeReceiver(PackageListenerRegistry registry, boolean restartOnUpdate, Runnable restartTask, Predicate packageFilter, Consumer onChanged) {
        super();
        this.restartOnUpdate = restartOnUpdate;
        this.restartTask = restartTask;
        this.packageFilter = packageFilter;
        this.onChanged = onChanged;
        this.registry = registry;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        // Package broadcasts name the package in the intent's data URI; without one, or with an
        // empty package, there is nothing to match.
        if (data == null) {
            return;
        }
        String schemeSpecificPart = data.getSchemeSpecificPart();
        if (StringUtils.isEmpty(schemeSpecificPart)) {
            return;
        }
        // The restart is skipped when this code runs in a process named after the renderer
        // package, and when the action is not one of the two in ACTIONS.
        if (this.restartOnUpdate && schemeSpecificPart.equals("com.google.android.wearable.protolayout.renderer") && PackageListenerRegistry.ACTIONS.contains(intent.getAction()) && !Objects.equals(Application.getProcessName(), "com.google.android.wearable.protolayout.renderer")) {
            // With a null receiver this only reads the sticky battery intent. A non-zero plugged
            // extra marks charging, which is used only in the log line.
            Intent batteryStatus = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"), null, null, 2);
            boolean charging = false;
            if (batteryStatus != null && batteryStatus.getIntExtra("plugged", 0) != 0) {
                charging = true;
            }
            ProtoTilesLogger.logWarning("ProtoTilesPkgListener", "Tile renderer APK update detected. Will restart SysUI in 10000ms. charging=" + charging + "intent.getAction() = " + intent.getAction());
            this.registry.handler.postDelayed(new NamedTask("ProtoTilesPkgListener#exit", this.restartTask), 10000L);
        }
        if (this.packageFilter.test(schemeSpecificPart)) {
            intent.getAction();
            ProtoTilesLogger.checkIsUserBuild();
            // compute swaps in a new delayed task for this package atomically, even when
            // broadcasts arrive concurrently.
            ConcurrentMap$_EL.compute(this.registry.pendingTasks, schemeSpecificPart, new DelayedRemovalFunction(this, this.onChanged));
        }
    }
}
