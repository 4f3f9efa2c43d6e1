/*
 * Thin wrappers over android.util.Log, plus a shared volatile CallerToken that other code reads.
 * logWarningWithCause takes no tag and always logs under a fixed one. Its messageFormat argument
 * is logged as given, with no formatting.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

/**
 * Logging helpers.
 */
public final class CallerUtils {

    /**
     * Because the field is volatile, a replacement written on one thread is seen by readers on
     * other threads.
     */
    public static volatile CallerToken logger = new CallerToken();

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logErrorWithThrowable(String tag, Throwable throwable, String message) {
        Log.e(tag, message, throwable);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void checkIsUserBuild() {
        if (!Build.TYPE.equals("user")) {
        }
    }

    public static void logWarningWithCause(Throwable exception, String messageFormat) {
        Log.w("ProtoTilesManagerImpl", messageFormat, exception);
    }
}
