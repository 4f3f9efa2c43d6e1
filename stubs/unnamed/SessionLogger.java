// Stand-in for a Play services client's logger.
package unnamed;

import android.util.Log;

public class SessionLogger {
    private final String tag;

    public SessionLogger(String tag) {
        this.tag = tag;
    }

    public void warn(String message) {
        Log.w(tag, message);
    }
}
