// Stand-in for Play services' availability statics: whether the error notification was shown.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ServicesUtil {
    public static final AtomicBoolean notificationShown = new AtomicBoolean();

    private ServicesUtil() {}
}
