/*
 * Owns the data evaluator and the per-position binding registry (operations), and drives ambient
 * changes through both. The constructor registers every given provider, plus three
 * AmbientStateHolders for the interactive, low-bit and burn-in sources, in one CompactMap, then
 * builds the DataEvaluator on that map. setAmbient pushes a mode change to every registry entry
 * and to the interactive source, then either dispatches stages or tears bindings down. setLowBit
 * switches the settings source and two holders together.
 */
package unnamed;

import androidx.wear.ambient.SharedLibraryVersion;

import j$.lang.Iterable$_EL;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class DynamicDataController {

    public final DataEvaluator pipeline;
    public final TelemetryRegistry operations = new TelemetryRegistry((char[]) null);
    public final List activeBindings = new ArrayList();
    public final List pendingDispatch = new ArrayList();
    public final StateStore sink;
    public final AmbientStateHolder lowBitState;
    public final AmbientStateHolder burnInState;
    private final AmbientStateHolder interactiveState;
    private final ToggleSource settings;
    public boolean ambientEnabled;

    public DynamicDataController(Map lookup, UpdatePolicy policy, StateStore stateStore, StateStore scopedSource) {
        this.sink = stateStore;
        CompactMap registry = new CompactMap();
        // Each provider is registered under its whole set of source types.
        for (Map.Entry entry : (Set<Map.Entry>) lookup.entrySet()) {
            SharedLibraryVersion.registerProvider((SessionController) entry.getKey(), (Set) entry.getValue(), registry);
        }
        SourceType interactiveSource = SourceTypes.interactive;
        // ambientEnabled still holds its default false here, so the interactive source starts as
        // not ambient.
        interactiveState = AmbientStateHolder.create(interactiveSource, this.ambientEnabled);
        SharedLibraryVersion.registerProvider(interactiveState, new SingleElementSet(interactiveSource), registry);
        lowBitState = new AmbientStateHolder(SourceTypes.lowBit, 0, new RenderOptions(1));
        SourceType lowBitSource = SourceTypes.lowBit;
        SharedLibraryVersion.registerProvider(lowBitState, new SingleElementSet(lowBitSource), registry);
        burnInState = AmbientStateHolder.create(SourceTypes.burnIn, false);
        SourceType burnInSource = SourceTypes.burnIn;
        SharedLibraryVersion.registerProvider(burnInState, new SingleElementSet(burnInSource), registry);
        settings = new ToggleSource();
        settings.setEnabled(true);
        interactiveState.setEnabled(true);
        // Built last, so the registry it receives already holds the three holders.
        pipeline = new DataEvaluator(new PipelineConfig(policy, stateStore, scopedSource, registry, settings));
    }

    final List collectBindings(String posId, Predicate negate) {
        List result = new ArrayList();
        TelemetryRegistry registry = operations;
        // Keys from collectMatching that have no entry in the delegate map are skipped. The
        // posId's own binding is added after them, and only if it passes the predicate.
        Iterator it = registry.collectMatching(posId, negate).iterator();
        while (it.hasNext()) {
            Resettable lookup = (Resettable) ((Map) registry.delegate).get((String) it.next());
            if (lookup != null) {
                result.add(lookup);
            }
        }
        PosBinding getResult = (PosBinding) registry.get2(posId);
        if (getResult != null && negate.test(getResult)) {
            result.add(getResult);
        }
        return result;
    }

    public void clearAll() {
        List pending = pendingDispatch;
        Iterable$_EL.forEach(ImmutableCallableList.copyOf(pending), new KindConsumer(10));
        pending.clear();
        Iterable$_EL.forEach(activeBindings, new KindConsumer(10));
        activeBindings.clear();
    }

    public void dispatchAmbientMode(boolean enabled) {
        ActionConsumer consumer = new ActionConsumer(enabled, 2);
        operations.forEachEntry(consumer);
    }

    public void setAmbient(boolean enabled) {
        // A repeated value returns at once, so no stage or teardown runs twice.
        if (this.ambientEnabled == enabled) {
            return;
        }
        this.ambientEnabled = enabled;
        dispatchAmbientMode(enabled);
        interactiveState.setValue(enabled);
        if (enabled) {
            // Entering ambient runs stage 2 before stage 3 over every entry. Leaving it clears
            // both lists, then runs KindConsumer 9 and after it KindConsumer 8 over every entry.
            dispatchStage(2);
            dispatchStage(3);
            return;
        }
        clearAll();
        TelemetryRegistry registry = this.operations;
        KindConsumer consumer = new KindConsumer(9);
        registry.forEachEntry(consumer);

        registry.forEachEntry(new KindConsumer(8));
    }

    public void setLowBit(boolean enabled) {
        // Turning these off stops the interactive and low-bit holders from sending, and turning
        // them on resends their stored values. The burn-in holder is not changed here.
        settings.setEnabled(enabled);
        interactiveState.setEnabled(enabled);
        lowBitState.setEnabled(enabled);
    }

    public void dispatchStage(int stage) {
        StageConsumer stageConsumer = new StageConsumer(stage, 1);
        operations.forEachEntry(stageConsumer);
    }
}
