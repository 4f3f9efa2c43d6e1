// Stand-in for the Phenotype client's flag values of a snapshot, by flag name.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FlagValueMap {
    private final Map<String, Object> values;

    public FlagValueMap(Map<String, ?> values) {
        this.values = Collections.unmodifiableMap(new HashMap<String, Object>(values));
    }

    public Object get(String name) {
        return values.get(name);
    }

    public int size() {
        return values.size();
    }
}
