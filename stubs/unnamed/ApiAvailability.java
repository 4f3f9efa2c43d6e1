// Stand-in for Play services' availability check (GoogleApiAvailability): reads this device's
// package manager for the services package and answers as the device is (here: service missing).
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class ApiAvailability {
    public static final String SERVICES_PACKAGE = "com.google.android.gms";
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    public static final int SERVICE_DISABLED = 3;

    /** 0 when the services are installed, enabled and at least minVersion; else why not. */
    public int getAvailabilityStatus(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(SERVICES_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
        ApplicationInfo app = info.applicationInfo;
        if (app != null && !app.enabled) {
            return SERVICE_DISABLED;
        }
        if (info.versionCode < minVersion) {
            return SERVICE_VERSION_UPDATE_REQUIRED;
        }
        return SUCCESS;
    }

    /** No store or settings screen can resolve the error here, so there is no resolution. */
    public PendingIntent getErrorResolutionIntent(Context context, int errorCode, String tag) {
        // Always null in this stub. GoogleApiAvailability returns a Play Store or settings intent
        // for resolvable errors.
        return null;
    }

    public void showErrorNotification(Context context, ConnectionStatusParcel result) {
        // Only logs a warning, once per process. GoogleApiAvailability posts a notification to the
        // user instead.
        if (ServicesUtil.notificationShown.compareAndSet(false, true)) {
            Log.w("GoogleApiAvailability", "Play services unavailable: " + result);
        }
    }
}
