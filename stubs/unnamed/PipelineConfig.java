// Stand-in for the layout-rendering library (a renderer): the evaluator's configuration.
package unnamed;

import java.util.Map;

public class PipelineConfig {
    public final UpdatePolicy policy;
    public final StateStore stateStore;
    public final StateStore scopedStore;
    public final BindingRegistry registry;
    public final ToggleSource settings;

    public PipelineConfig(UpdatePolicy policy, StateStore stateStore, StateStore scopedStore,
            Map sources, ToggleSource settings) {
        this.policy = policy;
        this.stateStore = stateStore;
        this.scopedStore = scopedStore;
        this.registry = new BindingRegistry(sources);
        this.settings = settings;
    }
}
