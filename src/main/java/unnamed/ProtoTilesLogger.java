/*
 * Static logging helpers over android.util.Log, plus a shared Logger instance for the job classes
 * and a check for user builds.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

/**
 * The renderer's logging facade: errors and warnings go to the platform log under the caller's
 * tag.
 */
public final class ProtoTilesLogger {
    /** The shared instance. */
    public static final ProtoTilesLogger logger = new ProtoTilesLogger();

    /** The logger instance that the job classes take (Logger's instance role). */
    public static final Logger INSTANCE = new Logger();

    private ProtoTilesLogger() {}

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logErrorWithThrowable(String tag, Throwable throwable, String message) {
        Log.e(tag, message, throwable);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logWarningWithCause(Throwable cause, String message) {
        // Uses the fixed tag "ProtoTiles" instead of a caller's tag.
        Log.w("ProtoTiles", message, cause);
    }

    /**
     * True on a "user" build, where the renderer's debug logging stays off; callers use it to
     * skip building debug messages.
     */
    public static boolean checkIsUserBuild() {
        // Compares against the literal "user", so "userdebug" and "eng" builds give false.
        return "user".equals(Build.TYPE);
    }
}
