/*
 * Consumer that a DynamicDataPipeline runs over each binding; only kind 4 has a body.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Per-binding steps of a DynamicDataPipeline, chosen by kind (merged lambdas).
 * <ul>
 *   <li>4: (DynamicDataPipeline, over every binding) the expressions queued on a binding are taken
 *       off its queue and each is bound through BindingPredicate.
 * </ul>
 */
public final class PipelineConsumer implements Consumer {
    private final DynamicDataPipeline pipeline;
    private final int kind;

    public PipelineConsumer(DynamicDataPipeline pipeline, int kind) {
        this.pipeline = pipeline;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        if (kind != 4) {
            // Any kind but 4 throws IllegalArgumentException.
            throw new IllegalArgumentException("kind " + kind);
        }
        PosBinding binding = (PosBinding) obj;
        // The queue is copied and cleared before binding, so items that binding adds to
        // binding.items go into the emptied queue instead of the list being walked, and stay
        // queued for a later pass.
        List queued = new ArrayList(binding.items);
        binding.items.clear();
        BindingPredicate bind = new BindingPredicate(pipeline, binding, 0);
        for (Object item : queued) {
            // The predicate's boolean result is ignored; every queued item is offered exactly
            // once.
            bind.test(item);
        }
    }
}
