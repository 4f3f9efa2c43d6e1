// Stand-in for AndroidX SavedState's registry internals (SavedStateRegistryImpl), kept under this
// name: the providers of state by key, the state restored for its owner, and the classes to run
// when the owner is recreated.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class SavedStateStore {
    static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    static final String RECREATE_KEY = "androidx.savedstate.Restarter";

    public final SavedStateOwner owner;
    public boolean attached;
    public boolean restored;
    public Bundle restoredState;
    private final Map<String, StateProvider> providers = new LinkedHashMap<>();
    private final Set<String> recreated = new LinkedHashSet<>();

    public SavedStateStore(SavedStateOwner owner) {
        this.owner = owner;
    }

    /** Ties the store to its owner, which must not have been created yet. */
    public void attach() {
        if (owner.getLifecycle().state != LifecycleState.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        // The AndroidX registry also adds lifecycle observers at this step: one tracks whether
        // saving is allowed, and one builds the recorded classes on create. This stub adds none,
        // so the classes kept by handleEvent are only saved, never built.
        attached = true;
    }

    /** Takes the owner's saved state from the bundle, once, before the owner has started. */
    public void restore(Bundle bundle) {
        if (!attached) {
            attach();
        }
        if (owner.getLifecycle().state.isAtLeast(LifecycleState.STARTED)) {
            throw new IllegalStateException("performRestore cannot be called when owner is " + owner.getLifecycle().state);
        }
        if (restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        restoredState = bundle != null && bundle.containsKey(KEY) ? SavedStateBundles.read(bundle, KEY) : null;
        restored = true;
    }

    /** Hands out the state restored under the key, once; null when there is none. */
    public Bundle consumeRestoredState(String key) {
        if (!restored) {
            throw new IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        }
        if (restoredState == null) {
            return null;
        }
        Bundle state = restoredState.getBundle(key);
        restoredState.remove(key);
        if (restoredState.isEmpty()) {
            restoredState = null;
        }
        return state;
    }

    public void registerProvider(String key, StateProvider provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }

    /** Keeps the class, which needs a no-argument constructor, to be built when the owner is recreated. */
    public void handleEvent(Class recreatedClass) {
        // AndroidX also refuses this call once the owner's state has been saved; this stub does
        // not check.
        try {
            recreatedClass.getDeclaredConstructor();
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + recreatedClass.getSimpleName()
                    + " must have default constructor in order to be automatically recreated", e);
        }
        recreated.add(recreatedClass.getName());
    }

    /** Saves the state still unconsumed, each provider's state, and the classes to recreate. */
    public void save(Bundle outBundle) {
        Bundle state = new Bundle();
        if (restoredState != null) {
            state.putAll(restoredState);
        }
        for (Map.Entry<String, StateProvider> entry : providers.entrySet()) {
            state.putBundle(entry.getKey(), entry.getValue().saveState());
        }
        if (!recreated.isEmpty()) {
            Bundle classes = new Bundle();
            classes.putStringArrayList("classes_to_restore", new ArrayList<>(recreated));
            state.putBundle(RECREATE_KEY, classes);
        }
        if (!state.isEmpty()) {
            outBundle.putBundle(KEY, state);
        }
    }
}
