/*
 * Serves as the remapping function passed to compute on the registry's pending-task map, keyed by
 * package name. It ignores the previous value, posts a new PackageListenerTask on the registry's
 * main-thread handler and returns that task as the new map value. A burst of events for one
 * package thus yields one callback, 5000 ms after the last event.
 */
package unnamed;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

public final class DelayedRemovalFunction implements BiFunction {
    public final PackageChangeReceiver receiver;
    public final Consumer onRemoved;

    public DelayedRemovalFunction(PackageChangeReceiver packageChangeReceiver, Consumer consumer) {
        this.receiver = packageChangeReceiver;
        this.onRemoved = consumer;
    }

    public final BiFunction andThen(Function after) {
        return BiFunction$_CC.$default$andThen(this, after);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        String packageName = (String) obj;
        Runnable previous = (Runnable) obj2;
        PackageChangeReceiver receiver = this.receiver;
        // Replaces any pending task; older tasks see they are no longer current and do nothing.
        PackageListenerTask packageListenerTask = new PackageListenerTask(receiver, packageName, this.onRemoved);
        receiver.registry.handler.postDelayed(packageListenerTask, 5000L);
        return packageListenerTask;
    }
}
