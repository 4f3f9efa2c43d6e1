// Stand-in for AndroidX Lifecycle's lifecycle registry (LifecycleRegistry), kept under this name: the
// state of an owner and the observers that it brings through each event on the way to a new state.
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventSource {
    private final WeakReference<Sink> owner;
    /** Observers in the order added, each with the state it has been brought to. */
    private final Map<Source, ObserverState> observers = new LinkedHashMap<>();
    public LifecycleState state = LifecycleState.INITIALIZED;

    public EventSource(Sink owner) {
        this.owner = new WeakReference<>(owner);
    }

    /** Moves to the state, sending each observer the events between its state and this one. */
    public void setState(LifecycleState next) {
        if (state == next) {
            return;
        }
        if (state == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to " + next
                    + ", but was " + state + " in component " + owner.get());
        }
        if (state == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State is DESTROYED and cannot move to another state in component "
                    + owner.get());
        }
        state = next;
        sync();
        if (state == LifecycleState.DESTROYED) {
            observers.clear();
        }
    }

    /** Adds the observer and brings it up to the current state. */
    public void addObserver(Source observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        LifecycleState initial = state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED;
        ObserverState entry = new ObserverState(HandlerRegistry.adapt(observer), initial);
        observers.put(observer, entry);
        while (entry.state.compareTo(state) < 0 && observers.get(observer) == entry) {
            ContextHolder event = ContextHolder.upFrom(entry.state);
            if (event == null) {
                break;
            }
            entry.send(owner.get(), event);
        }
    }

    public void removeObserver(Source observer) {
        observers.remove(observer);
    }

    /** A listener of the owner's lifecycle, such as a view redrawn as the lifecycle moves. */
    public void subscribe(Source observer) {
        addObserver(observer);
    }

    /**
     * Brings every observer to the current state: upward in the order added, downward in the
     * reverse order. Observers removed meanwhile get no further events.
     */
    private void sync() {
        // When the owner has been garbage collected, observers get a null owner here, unlike
        // LifecycleRegistry, whose sync throws IllegalStateException at that point.
        Sink sink = owner.get();
        List<Map.Entry<Source, ObserverState>> snapshot = new ArrayList<>(observers.entrySet());
        boolean down = false;
        for (Map.Entry<Source, ObserverState> e : snapshot) {
            if (e.getValue().state.compareTo(state) > 0) {
                down = true;
            }
        }
        if (down) {
            Collections.reverse(snapshot);
        }
        for (Map.Entry<Source, ObserverState> e : snapshot) {
            ObserverState entry = e.getValue();
            while (observers.get(e.getKey()) == entry && entry.state != state) {
                ContextHolder event = entry.state.compareTo(state) > 0
                        ? ContextHolder.downFrom(entry.state) : ContextHolder.upFrom(entry.state);
                if (event == null) {
                    break;
                }
                entry.send(sink, event);
            }
        }
    }

    private static final class ObserverState {
        final LifecycleEventObserver handler;
        LifecycleState state;

        ObserverState(LifecycleEventObserver handler, LifecycleState state) {
            this.handler = handler;
            this.state = state;
        }

        void send(Sink sink, ContextHolder event) {
            state = event.currentState();
            handler.onStateChanged(sink, event);
        }
    }
}
