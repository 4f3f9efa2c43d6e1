/*
 * Delayed callback for one package. When run, it acts only if it is still the map's current value
 * for that package; it then removes the entry and passes the package name on. A newer task stored
 * for the same package makes older ones do nothing.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.function.Consumer;

final class PackageListenerTask extends NamedRunnable {
    final String packageName;
    final Consumer onRemoved;
    final PackageChangeReceiver receiver;

    public PackageListenerTask(PackageChangeReceiver receiver, String packageName, Consumer onRemoved) {
        super("ProtoTilesPkgListener");
        this.packageName = packageName;
        this.onRemoved = onRemoved;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        ConcurrentHashMap pendingTasks = this.receiver.registry.pendingTasks;
        String packageName = this.packageName;
        if (this == pendingTasks.get(packageName)) {
            pendingTasks.remove(packageName);
            this.onRemoved.accept(packageName);
        }
    }
}
