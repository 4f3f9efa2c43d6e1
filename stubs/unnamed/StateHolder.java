// Stand-in for AndroidX Lifecycle's saved-state handle (SavedStateHandle), kept under this name:
// values by key, which its provider saves as the lists "keys" and "values".
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StateHolder {
    public final Map values;
    public final StateProvider provider = this::save;

    public StateHolder(Map initialState) {
        this.values = new LinkedHashMap(initialState);
    }

    private Bundle save() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("keys", new ArrayList(values.keySet()));
        bundle.putSerializable("values", new ArrayList(values.values()));
        return bundle;
    }
}
