/*
 * Attaches source information to ActivityOptions by calling a setSourceInfo(int, long) method
 * found by reflection. The lookup runs once in the static initializer. If the lookup fails, a
 * warning is logged and the method stays null, and applySourceInfo then does nothing. Each call
 * passes a fixed int and the current uptime in milliseconds.
 */
package unnamed;

import android.app.ActivityOptions;
import android.os.SystemClock;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * Sets source info on {@link ActivityOptions} through reflection.
 */
public final class ActivityOptionsHelper {

    private static final Method setSourceInfoMethod;
    public static final int DEFAULT_SOURCE_TYPE = 0;

    static {
        Method tempSetSourceInfoMethod = null;
        try {

            Class[] clsArr = {Integer.TYPE, Long.TYPE};
            clsArr[0].getClass();
            clsArr[1].getClass();

            // getMethod finds only public methods, so the lookup needs a public setSourceInfo
            // whose parameters are exactly int and then long.
            tempSetSourceInfoMethod = ActivityOptions.class.getMethod("setSourceInfo", clsArr);
        } catch (Exception th) {
            Log.w("ActivityOptionsHelper", "Failed to load setSourceInfo method.", th);
        }
        setSourceInfoMethod = tempSetSourceInfoMethod;
    }

    public static final void applySourceInfo(ActivityOptions options) {
        // Dereferencing options here makes a null argument throw NullPointerException before the
        // try, so the catch below does not swallow it.
        options.getClass();
        try {
            Method method = setSourceInfoMethod;
            if (method != null) {
                // Any failure from invoke, including an InvocationTargetException that wraps an
                // exception thrown by setSourceInfo, is logged and not rethrown.
                method.invoke(options, 7, SystemClock.uptimeMillis());
            }
        } catch (Exception th) {
            Log.w("ActivityOptionsHelper", "Failed to call setSourceInfo method.", th);
        }
    }
}
