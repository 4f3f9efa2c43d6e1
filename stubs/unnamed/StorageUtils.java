// Stand-in for the Phenotype client's storage checks: device-protected storage, user unlock, and
// unregistering a receiver that may already be gone.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.UserManager;

public final class StorageUtils {
    private StorageUtils() {}

    public static boolean isDeviceProtected(Context context) {
        return context.isDeviceProtectedStorage();
    }

    public static boolean isUserUnlocked(Context context) {
        UserManager userManager = context.getSystemService(UserManager.class);
        return userManager == null || userManager.isUserUnlocked();
    }

    public static void unregister(Context context, BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // Already unregistered.
        }
    }
}
