/*
 * Tells whether the device is at or past WEAR_CINNAMON_BUN_0, comparing ApiLevel values below API
 * 36 and asking the Wear SDK from API 36 on.
 */
package unnamed;

import android.os.Build;

import com.google.wear.Sdk;
import com.google.wear.WearApiVersion;

public final class WearApiUtils {
    private static final ApiLevel apiLevel = new PlatformApiLevel();

    public static boolean isCinnamonBunOrLater() {
        if (Build.VERSION.SDK_INT < 36) {
            return apiLevel.compareVersion(new WearApiLevel()) >= 0;
        }
        WearApiVersion wearApiVersion = Sdk.VERSION_CODES.lookup("WEAR_CINNAMON_BUN_0");
        // A null lookup returns false.
        return wearApiVersion != null && Sdk.isApiVersionAtLeast(wearApiVersion);
    }
}
