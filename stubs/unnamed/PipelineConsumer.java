// Stand-in for the layout-rendering library (a renderer): per-binding steps of the dynamic-data pipeline:
// kind 4 binds the expressions queued on a binding (each pair of expression and fallback).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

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
            throw new IllegalArgumentException("kind " + kind);
        }
        PosBinding binding = (PosBinding) obj;
        List queued = new ArrayList(binding.items);
        binding.items.clear();
        BindingPredicate bind = new BindingPredicate(pipeline, binding, 0);
        for (Object item : queued) {
            bind.test(item);
        }
    }
}
