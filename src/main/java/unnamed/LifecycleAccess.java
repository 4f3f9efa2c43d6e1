/*
 * Keeps an immutable PlayerStateMap that is replaced, never edited, whenever a writer runs. A
 * writer changes a private copy of the values under the object lock, and the copy becomes the new
 * state. Observers are then notified outside the lock, either directly on the main thread or by a
 * post to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The state that remote-compose widgets read from their host (named colours, sensor readings),
 * shared by every widget of one renderer factory. Writers registered here write their values into
 * it; each change notifies the observers that widgets registered (WeakReferences to
 * ResourceRequesters, listed in refs) on the main thread.
 */
public final class LifecycleAccess extends Channel {
    /** TaskRunnable kind that releases (notifies) every live observer of a LifecycleAccess. */
    private static final int NOTIFY_OBSERVERS = 20;

    /** The same list as observers. */
    public final List refs = this.observers;
    private final List writers = new ArrayList();
    private PlayerStateMap state;

    public LifecycleAccess(PlayerStateMap initialState) {
        this.state = initialState;
    }

    /** The current state. */
    public final synchronized PlayerStateMap getState() {
        return this.state;
    }

    /**
     * Adds a writer (a Function1 that takes the state as a TelemetryRegistry over its values) and
     * applies it at once. Each call adds a writer, even the same one again.
     */
    public final void register(kotlin.jvm.functions.Function1 writer) {
        synchronized (this) {
            this.writers.add(writer);
        }
        update(writer);
    }

    /** Writes one value under the name, then notifies the observers. */
    public final void setValue(String name, Object value) {
        update(new ValueWriter(name, value));
    }

    private void update(kotlin.jvm.functions.Function1 writer) {
        synchronized (this) {
            // Copying first means getState callers never see a half-written map: they hold either
            // the old PlayerStateMap or the new one.
            Map values = new HashMap(this.state.values);
            writer.invoke(new TelemetryRegistry(values));
            this.state = new PlayerStateMap(values);
        }
        // The notification is built after the lock is released, so observers that call getState
        // see this update and do not hold up other writers.
        TaskRunnable notify = new TaskRunnable(this, NOTIFY_OBSERVERS);
        // On the main thread, observers run before update returns; from any other thread, update
        // returns first and they run later, possibly after further updates.
        if (MainThreadHandler.isMainThread()) {
            notify.run();
        } else {
            MainThreadHandler.mainHandler.post(notify);
        }
    }

    /** Writes one named value. */
    private static final class ValueWriter implements kotlin.jvm.functions.Function1 {
        private final String name;
        private final Object value;

        ValueWriter(String name, Object value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public Object invoke(Object registry) {
            ((TelemetryRegistry) registry).setValue(this.name, this.value);
            return NullHandle.INSTANCE;
        }
    }
}
