package unnamed;

import android.os.Bundle;

import java.util.Arrays;

/**
 * Merges the restored state from the registry into {@link #savedState} the first time
 * {@link #performRestore()} runs.
 */
public final class SavedStateRestorer
    implements StateProvider {

    private final EventSource owner;
    public Bundle savedState;
    private final LazyValue handlesLazy;
    private boolean restored;

    public SavedStateRestorer(
        final EventSource owner, final StoreOwner viewModelSuffix
    ) {
        this.owner = owner;
        handlesLazy =
            new LazyImpl(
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
}
