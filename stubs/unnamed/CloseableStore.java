// Stand-in for AndroidX Lifecycle's view model internals (ViewModelImpl), kept under this name: the
// objects closed with the view model, by key, guarded by lock.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CloseableStore {
    public final Object lock = new Object();
    public final Map closeables = new LinkedHashMap();
}
