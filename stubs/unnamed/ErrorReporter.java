// Stand-in for the Phenotype client's reporter of a failure that must not go unnoticed: the
// runnable (which rethrows the failure) is posted to the main thread, where the throw surfaces as
// an uncaught exception.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Runnable rethrow) {
        new Handler(Looper.getMainLooper()).post(rethrow);
    }
}
