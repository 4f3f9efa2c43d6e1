// Stand-in for AndroidX core's Bundle helpers (BundleCompat) under a kept name: the members the
// project calls. get reads a Parcelable value of the given class, or null when the key holds none.
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public final class BundleUtils {
    private BundleUtils() {
    }

    public static <T extends Parcelable> T get(Bundle bundle, String key, Class<T> type) {
        Object value = bundle.getParcelable(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
