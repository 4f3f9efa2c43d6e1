package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

/**
 * Merges the restored state from the registry into {@link #savedState} the first time
 * {@link #performRestore()} runs.
 */
public final class SavedStateRestorer
    implements StateProvider {

    private final SavedStateObserver owner;
    public Bundle savedState;
    private final LazyValue handlesLazy;
    private boolean restored;

    public SavedStateRestorer(
        final SavedStateObserver owner, final StoreOwner viewModelSuffix
    ) {
        this.owner = owner;
        handlesLazy =
            new LazyLoader(
                new ContextFunction(viewModelSuffix, 3)
            );
    }

    private SavedStateHandles getHandles() {
        return (SavedStateHandles) handlesLazy.getValue();
    }

    /**
     * Runs only once. The existing savedState is copied first and the registry's state second, so
     * restored keys overwrite existing ones with the same name. getHandles then forces the lazy
     * handles to be created.
     */
    public void performRestore() {
        if (!restored) {
            final Bundle lastState = owner.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");

            Bundle bundle = BundleUtils.createBundle(Arrays.copyOf(new KeyValuePair[0], 0));

            if (savedState != null) {
                bundle.putAll(savedState);
            }

            if (lastState != null) {
                bundle.putAll(lastState);
            }

            savedState = bundle;
            restored = true;
            getHandles();
        }
    }

    /**
     * The state not yet taken by a handle, then each handle's own state under its key. Afterwards
     * the next performRestore reads the registry again.
     */
    @Override
    public Bundle saveState() {
        Bundle outState = new Bundle();
        if (savedState != null) {
            outState.putAll(savedState);
        }
        for (Map.Entry entry : (Set<Map.Entry>) getHandles().handles.entrySet()) {
            Bundle handleState = ((DelegatingHolder) entry.getValue()).getSettings().saveState();
            if (!handleState.isEmpty()) {
                outState.putBundle((String) entry.getKey(), handleState);
            }
        }
        restored = false;
        return outState;
    }
}
