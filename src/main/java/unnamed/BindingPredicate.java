/*
 * A predicate with two modes picked by kind. Kind 0 tests a FeatureGate holding a dynamic
 * expression and a fallback. It binds the expression to the host controller's evaluator and
 * charges its cost against the evaluator's quota. On success it records the bound ViewController
 * on the PosBinding held in value; on failure it logs, runs the fallback and rejects the item. Any
 * other kind tests a map entry against value and the SourceRegistry's subscribers.
 */
package unnamed;

import android.util.Log;

import j$.util.Map$_EL;
import java.util.Objects;
import j$.util.function.Predicate$_CC;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class BindingPredicate implements Predicate {
    public final Object bindingHost;
    public final Object value;
    private final int kind;

    public BindingPredicate(Object bindingHost, Object value, int kind) {
        this.kind = kind;
        this.bindingHost = bindingHost;
        this.value = value;
    }

    @Override
    public Predicate and(Predicate predicate) {
        // Both branches return the same default composition, as in negate and or.
        switch (this.kind) {
            case 1:
                return Predicate$_CC.$default$and(this, predicate);
            default:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

    @Override
    public Predicate negate() {
        switch (this.kind) {
            case 1:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    @Override
    public Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 1:
                return Predicate$_CC.$default$or(this, predicate);
            default:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                FeatureGate pair = (FeatureGate) obj;
                Object expression = pair.second;
                Object fallback = pair.first;
                DynamicDataController dataController = ((DynamicDataPipeline) this.bindingHost).host;
                Object binding = this.value;
                // A DynamicTypeException from bind and the quota failure below end in the same
                // catch, so either way the fallback runs and the item is filtered out.
                try {
                    DataEvaluator pipeline = dataController.pipeline;
                    ViewController viewController = ((BindableExpression) expression).bind(pipeline);
                    int cost = viewController.getCost();
                    if (pipeline.quota.tryAcquire(cost)) {
                        ((PosBinding) binding).queue.add(viewController);
                        // bindings starts as the shared immutable empty list, so the first add
                        // replaces it with an ArrayList.
                        if (((PosBinding) binding).bindings.isEmpty()) {
                            ((PosBinding) binding).bindings = new ArrayList();
                        }
                        ((PosBinding) binding).bindings.add(viewController);
                        return true;
                    }
                    throw new DynamicTypeException(BooleanHashKt.format(cost, "Dynamic type expression limit reached, failed to acquire quota of ", ". Try making the dynamic type expression shorter or reduce the number of dynamic type expressions."));
                } catch (DynamicTypeException e) {
                    Log.e("DynamicDataPipeline", "Failed to bind dynamicType.", e);
                    ((Runnable) fallback).run();
                    return false;
                }
            default:
                Map.Entry entry = (Map.Entry) obj;
                // True only when the entry's value equals value, with two nulls counting as equal,
                // and its key has at least one subscriber. A key missing from subscribers yields
                // an empty set and so false.
                return Objects.equals(entry.getValue(), this.value) && !((Set) Map$_EL.getOrDefault(((SourceRegistry) this.bindingHost).subscribers, entry.getKey(), Collections.emptySet())).isEmpty();
        }
    }
}
