package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.function.Consumer;

/**
 * Debounce task for one package. It fires onRemoved only if it is still the latest pending task.
 */
final class PackageListenerTask extends NamedRunnable {
    final String packageName;
    final Consumer onRemoved;
    final PackageChangeReceiver receiver;

    public PackageListenerTask(PackageChangeReceiver packageChangeReceiver, String str, Consumer consumer) {
        super("ProtoTilesPkgListener");
        this.packageName = str;
        this.onRemoved = consumer;
        this.receiver = packageChangeReceiver;
    }

    @Override
    public final void run() {
        ConcurrentHashMap pendingTasks = this.receiver.registry.pendingTasks;
        String str = this.packageName;
        // The identity check, not equals, decides which task is current.
        if (this == pendingTasks.get(str)) {
            // Removed before the callback, so a broadcast arriving during the callback schedules a
            // new task.
            pendingTasks.remove(str);
            this.onRemoved.accept(str);
        }
    }
}
