// Stand-in for AndroidX Lifecycle's owner of view models (ViewModelStoreOwner), kept under this name.
package unnamed;

import java.util.Map;

/**
 * Gives a raw Map here, unlike AndroidX's ViewModelStoreOwner, which returns a ViewModelStore.
 */
public interface StoreOwner {
    /** The owner's view models by key. */
    Map getViewModelStore();
}
