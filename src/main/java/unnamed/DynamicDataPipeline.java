/*
 * Collects dynamic expressions per position id and installs them in the controller's registry on
 * refresh. Callers add boolean or float expressions, each with a fallback, to the PosBinding for a
 * posId. refresh removes queued ids, replaces each remaining binding in the registry and runs a
 * PipelineConsumer over every entry. It then gathers enter transitions for the active ids and
 * hands them to a MultiTaskRunnable, which runs at once, or after the root view's next global
 * layout when any transition slides in.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import j$.util.Map$_EL;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Consumer;

public final class DynamicDataPipeline {

    public final DynamicDataController host;
    public final Set activePosIds = new CompactSet();
    public final Set dirtyPosIds = new CompactSet();
    public final List pendingRemovals = new ArrayList();
    private final Map bindings = new CompactMap();
    public final BiFunction dataFactory;
    public final BiFunction filterFactory;
    public int generation = 0;

    public DynamicDataPipeline(DynamicDataController host,
                               BiFunction filterFactory,
                               BiFunction dataFactory) {
        this.host = host;
        this.dataFactory = dataFactory;
        this.filterFactory = filterFactory;
    }

    public PosBinding getOrCreateBinding(String posId) {
        // One PosBinding per posId: the factory runs only for a new id, and later calls return the
        // same object.
        return (PosBinding) Map$_EL.computeIfAbsent(bindings, posId, new TargetSdkFetcher(this, posId, 1));
    }

    public void collectValues(String posId, Map output) {
        for (PosBinding binding : (List<PosBinding>) host.collectBindings(posId, new KindPredicate(7))) {
            String childPosId = binding.posId;
            ContentUpdateAnimation source = binding.source;
            // putIfAbsent keeps the first exit transition for each child posId and leaves any
            // entry already in output unchanged.
            Map$_EL.putIfAbsent(output, childPosId, source.createExitTransition());
        }
    }

    public void addBinding(String posId, BindableExpression dynamicType, Runnable fallback) {
        PosBinding binding = getOrCreateBinding(posId);
        // Items accumulate, so one posId may carry several expressions.
        binding.items.add(new FeatureGate((Object) dynamicType, (Object) fallback, (short[]) null));
    }

    public void bindBoolean(Condition downstream, String posId, Runnable action) {
        StateStore sink = host.sink;
        OnceTrueListener listener = new OnceTrueListener(sink, action);
        BooleanExpressionSource source = new BooleanExpressionSource(downstream, listener);
        // The fallback calls onClear, which OnceTrueListener leaves empty, so a failed bind never
        // runs the action.
        addBinding(posId, source, new TaskRunnable(listener, 0));
    }

    public void bindFloat(FloatExpression downstream, float fallback, String posId, Consumer consumer) {
        Float fallbackValue = fallback;
        ConsumerListener listener = new ConsumerListener(consumer, fallbackValue);
        FloatExpressionSource source = new FloatExpressionSource(downstream, listener);
        // On a failed bind the fallback clears the listener, which hands the fallback value to the
        // consumer.
        addBinding(posId, source, new TaskRunnable(listener, 0));
    }

    public void refresh(ViewGroup rootView) {
        Iterator it = pendingRemovals.iterator();
        while (it.hasNext()) {
            String posId = (String) it.next();
            host.operations.removeEntry(posId);
        }
        // Removals happen before the replacements below, so an id that is both queued for removal
        // and still in bindings ends up bound again.
        pendingRemovals.clear();

        Iterator entryIterator = bindings.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            String posId = (String) entry.getKey();
            // Empty ids never reach the registry, but their bindings stay in the local map.
            if (posId.isEmpty()) {
                Log.e("DynamicDataPipeline", "Ignoring empty posId.");
            } else {
                host.operations.replace(posId, (PosBinding) entry.getValue());
            }
        }

        DynamicDataController dynamicDataController = this.host;
        if (!dynamicDataController.ambientEnabled) {
            activePosIds.clear();
        }
        dynamicDataController.operations.forEachEntry(new PipelineConsumer(this, 4));

        boolean requiresLayout = false;
        CompactMap map = new CompactMap();
        Iterator idIterator = new CompactSetIterator((CompactSet) activePosIds);
        while (idIterator.hasNext()) {
            String activePosId = (String) idIterator.next();
            Iterator bindingIterator = dynamicDataController.collectBindings(activePosId, new KindPredicate(8)).iterator();
            while (bindingIterator.hasNext()) {
                PosBinding binding = (PosBinding) bindingIterator.next();
                ContentUpdateAnimation enterTransition = binding.source;
                String childPosId = binding.posId;
                EnterTransition transition = enterTransition.createEnterTransition();
                // Only the first transition for each child posId is kept, and requiresLayout
                // becomes true if any collected transition slides in. For example, two bindings
                // for child x found under active ids a and b give one map entry for x.
                Map$_EL.putIfAbsent(map, childPosId, transition);
                requiresLayout |= transition.hasSlideIn();
            }
        }
        Runnable task = new MultiTaskRunnable(this, rootView, map, 1);
        if (requiresLayout) {
            // Run the task after the next layout pass of the root view.
            ViewTreeObserver observer = rootView.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(
                    new OneShotLayoutListener(observer, task));
            // Remeasures the root at exactly its current measured size; the listener above then
            // runs the task.
            rootView.measure(View.MeasureSpec.makeMeasureSpec(rootView.getMeasuredWidth(),
                            View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rootView.getMeasuredHeight(),
                            View.MeasureSpec.EXACTLY));
        } else {
            task.run();
        }
    }
}
