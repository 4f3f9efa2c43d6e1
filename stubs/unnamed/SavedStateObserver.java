// Stand-in for AndroidX SavedState's registry (SavedStateRegistry), kept under this name: the
// registry that components use, over the store of its owner.
package unnamed;

import android.os.Bundle;

public final class SavedStateObserver {
    private final SavedStateStore store;

    public SavedStateObserver(SavedStateStore store) {
        this.store = store;
    }

    /** Hands out the state restored under the key, once; null when there is none. */
    public Bundle consumeRestoredState(String key) {
        return store.consumeRestoredState(key);
    }

    public void registerProvider(String key, StateProvider provider) {
        store.registerProvider(key, provider);
    }

    /** Has the class, which needs a no-argument constructor, built when the owner is recreated. */
    public void handleEvent(Class recreatedClass) {
        store.handleEvent(recreatedClass);
    }
}
