// Stand-in for Play services' account resolution answer under the name ParcelCreatorFactory kind
// 5 builds: a ResolveAccountResponse.
package unnamed;

import android.os.IBinder;
import android.os.Parcelable;

public final class ClientSession extends ResolveAccountResponse {
    public static final Parcelable.Creator CREATOR = creator("ParcelCreatorFactory", 5);

    public ClientSession(int versionCode, IBinder accountAccessorBinder,
            ConnectionStatusParcel connectionResult, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        super(versionCode, accountAccessorBinder, connectionResult, saveDefaultAccount, fromCrossClientAuth);
    }
}
