// Stand-in for AndroidX SavedState's state provider (SavedStateRegistry.SavedStateProvider), kept
// under this name.
package unnamed;

import android.os.Bundle;

public interface StateProvider {
    /** The state to keep, asked for each time the owner saves. */
    Bundle saveState();
}
