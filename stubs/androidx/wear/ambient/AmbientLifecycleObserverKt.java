// Stand-in for the outside class kept under this name (an AndroidX Wear name that also holds the
// flag store's package-change observer and its logging helpers): the members that the project uses.
package androidx.wear.ambient;

import android.util.Log;

import java.util.concurrent.Executor;
import java.util.logging.Level;

public class AmbientLifecycleObserverKt {
    private static final String TAG = "FlagStore";

    /** Which observer this is; the flag store registers one per storage kind. */
    public final int kind;

    public AmbientLifecycleObserverKt(int kind) {
        this.kind = kind;
    }

    /**
     * Logs the message, its %s filled by args, with the throwable at the level; on the executor when
     * one is given, else at once.
     */
    public static void logFormatted(Level level, Object executor, Throwable thrown, String format, Object[] args) {
        String message = fill(format, args);
        Runnable log = () -> Log.println(priority(level), TAG, message + '\n' + Log.getStackTraceString(thrown));
        run(executor, log);
    }

    /** Logs the message at the level; on the executor when one is given, else at once. */
    public static void log(Level level, Executor executor, String message) {
        run(executor, () -> Log.println(priority(level), TAG, message));
    }

    private static void run(Object executor, Runnable log) {
        if (executor instanceof Executor) {
            ((Executor) executor).execute(log);
        } else {
            log.run();
        }
    }

    private static int priority(Level level) {
        int value = level.intValue();
        if (value >= Level.SEVERE.intValue()) {
            return Log.ERROR;
        }
        if (value >= Level.WARNING.intValue()) {
            return Log.WARN;
        }
        if (value >= Level.INFO.intValue()) {
            return Log.INFO;
        }
        return Log.DEBUG;
    }

    private static String fill(String format, Object[] args) {
        StringBuilder out = new StringBuilder();
        int start = 0;
        int i = 0;
        while (args != null && i < args.length) {
            int at = format.indexOf("%s", start);
            if (at < 0) {
                break;
            }
            out.append(format, start, at).append(args[i++]);
            start = at + 2;
        }
        return out.append(format, start, format.length()).toString();
    }
}
