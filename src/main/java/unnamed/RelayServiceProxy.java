/*
 * Binder proxy for the relay service interface descriptor. Each method takes a request parcel from
 * newRequestParcel and sends a one-way transaction. logAtom writes the params and uses code 4, and
 * cacheAppContext sends an empty request with code 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RelayServiceProxy extends RemoteProxy implements TelemetryRelayApi {

    public RelayServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.clockwork.prototiles.renderer.service.RelayService");
    }

    @Override
    public final void logAtom(ParamsParcel paramsParcel) {
        Parcel parcelNewRequestParcel = newRequestParcel();
        ParcelUtils.writeParams(parcelNewRequestParcel, paramsParcel);
        transactOneway(4, parcelNewRequestParcel);
    }

    @Override
    public final void cacheAppContext() {
        transactOneway(2, newRequestParcel());
    }
}
