// Stand-in for the layout-rendering library (a renderer): the evaluator of dynamic expressions; quota
// bounds the number of nodes that bound expressions may hold. While a layout is shown it attaches
// the platform data providers of its registry and keeps the last value each source gave; no
// expression reads them in this stand-in.
package unnamed;

import androidx.wear.ambient.AmbientModeSupport$AmbientController;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;
import java.util.function.Consumer;

public class DataEvaluator {
    public final PipelineConfig config;
    public final Semaphore quota = new Semaphore(Integer.MAX_VALUE);
    /** The last value that each platform data source gave (null once invalidated), by source. */
    public final Map platformValues = new HashMap();
    private final Set attached = new LinkedHashSet();

    public DataEvaluator(PipelineConfig config) {
        this.config = config;
    }

    /** Attaches each provider of the registry once, with a receiver that keeps its values. */
    public void attachSources(Executor executor) {
        AmbientModeSupport$AmbientController receiver = new AmbientModeSupport$AmbientController(
                (Consumer<SourceUpdate>) update -> platformValues.put(update.source, update.value),
                null);
        for (Object provider : new LinkedHashSet(config.registry.sources.values())) {
            ((SessionController) provider).attach(executor, receiver);
            attached.add(provider);
        }
    }

    /** Detaches the providers that attachSources attached. */
    public void detachSources() {
        for (Object provider : attached) {
            ((SessionController) provider).detach();
        }
        attached.clear();
    }
}
