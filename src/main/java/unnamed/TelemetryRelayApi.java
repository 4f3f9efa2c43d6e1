/*
 * Binder interface TelemetryRelay implements: context caching and atom logging.
 */
package unnamed;

import android.os.IInterface;

public interface TelemetryRelayApi extends IInterface {
    void cacheAppContext();

    void logAtom(ParamsParcel paramsParcel);
}
