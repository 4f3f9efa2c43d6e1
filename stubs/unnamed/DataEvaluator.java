// Stand-in for the layout-rendering library (a renderer): the evaluator of dynamic expressions; quota
// bounds the number of nodes that bound expressions may hold.
package unnamed;

import java.util.concurrent.Semaphore;

public class DataEvaluator {
    public final PipelineConfig config;
    public final Semaphore quota = new Semaphore(Integer.MAX_VALUE);

    public DataEvaluator(PipelineConfig config) {
        this.config = config;
    }
}
