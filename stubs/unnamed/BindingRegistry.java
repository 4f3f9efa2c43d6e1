// Stand-in for the layout-rendering library (a renderer): the registry of platform data sources that
// bindings read (source -> keys it provides).
package unnamed;

import java.util.Map;

public class BindingRegistry extends StateStore {
    public final Map sources;

    public BindingRegistry(Map sources) {
        super(1);
        this.sources = sources;
    }
}
