/*
 * Guards a TaskWrapper call behind a descriptor check. Only a service that reports the
 * tile-provider interface gets a ServiceProxy and runs the task. Any other descriptor returns a
 * failed future that names both interfaces. The runner passed in is kept in a public field.
 */
package unnamed;

import android.os.IBinder;

import java.util.function.BiFunction;

/**
 * A call that a TaskRunner runs on the bound provider: given the service's binder and the
 * interface descriptor that the service reported, it runs its task with a ServiceProxy of that
 * binder. A service of another interface fails the call with a DescriptorMismatchException, so
 * that the renderer can ask it the other way (see CallbackFunction 3).
 */
public final class ScheduledCall implements BiFunction {
    /** The interface descriptor of a tile provider's service. */
    public static final String TILE_PROVIDER_DESCRIPTOR = "androidx.wear.tiles.TileProvider";

    public final TaskRunner runner;
    private final TaskWrapper task;

    public ScheduledCall(TaskRunner runner, TaskWrapper task) {
        this.runner = runner;
        this.task = task;
    }

    @Override
    public final Object apply(Object binder, Object descriptor) {
        // Calling equals on the constant means a null descriptor also fails as a mismatch.
        if (!TILE_PROVIDER_DESCRIPTOR.equals(descriptor)) {
            return RenderResult.immediateFailure(
                    new DescriptorMismatchException((String) descriptor, TILE_PROVIDER_DESCRIPTOR));
        }
        // The proxy keeps the reported descriptor, which here always equals
        // TILE_PROVIDER_DESCRIPTOR.
        return task.apply(new ServiceProxy((IBinder) binder, (String) descriptor));
    }
}
