// Stand-in for AndroidX SavedState's bundle reading helpers, kept under this name.
package unnamed;

import android.os.Bundle;

public final class SavedStateBundles {
    private SavedStateBundles() {}

    /** The saved state held under the key; throws when there is none. */
    public static Bundle read(Bundle bundle, String key) {
        Bundle state = bundle.getBundle(key);
        if (state == null) {
            throw new IllegalArgumentException("No valid saved state was found for the key '" + key
                    + "'. It may be missing, null, or not of the expected type.");
        }
        return state;
    }
}
