/*
 * A Consumer run over state keys. For each key it looks up that key's listener set in the registry
 * and calls onPreUpdate on every listener in it, so listeners hear of the change before the
 * registry's map is replaced.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.Collections;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Applied to each state key that is about to be removed or changed, before the registry's map is
 * replaced: the key's listeners hear that their value is about to change (kind 0, the only kind
 * used).
 */
public final class TileRemover implements Consumer {
    private final TileRegistry registry;
    private final int kind;

    public TileRemover(TileRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        StateEntryKey key = (StateEntryKey) obj;
        // A key with no listeners gets the empty set, so nothing is called and no entry is added
        // to the listeners map.
        Set<TileListener> listeners = (Set<TileListener>) registry.listeners.getOrDefault(key, Collections.emptySet());
        for (TileListener listener : listeners) {
            listener.onPreUpdate();
        }
    }

    public final Consumer andThen(Consumer after) {
        return Consumer$_CC.$default$andThen(this, after);
    }
}
