/*
 * Handles one entry of a map from component to an inner map of renderers. When the predicate
 * accepts the component, every renderer in the inner map is handed to the action through
 * ForwardingBiConsumer. Rejected components are skipped entirely.
 */
package unnamed;

import android.content.ComponentName;

import java.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;
import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Predicate;

public final class FilteredMapConsumer implements BiConsumer {
    public final Predicate filter;
    public final Consumer action;

    public FilteredMapConsumer(Predicate predicate, Consumer consumer) {
        this.filter = predicate;
        this.action = consumer;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        ComponentName componentName = (ComponentName) obj;
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) obj2;
        long baseTime = ProtoTilesManagerImpl.BASE_TIME;
        if (this.filter.test(componentName)) {
            // ConcurrentHashMap traversal is weakly consistent, so renderers added or removed
            // during the walk may or may not be visited.
            ConcurrentMap$_EL.forEach(concurrentHashMap, new ForwardingBiConsumer(this.action));
        }
    }

    public final BiConsumer andThen(BiConsumer after) {
        return BiConsumer$_CC.$default$andThen(this, after);
    }
}
