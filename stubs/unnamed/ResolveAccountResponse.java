// Stand-in for Play services' answer to an account resolution (ResolveAccountResponse): the
// connection result and, on success, the binder of the account accessor.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class ResolveAccountResponse extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = creator("ParcelCreatorFactory", 5);

    public final int versionCode;
    public final IBinder accountAccessorBinder;
    public final ConnectionStatusParcel connectionResult;
    public final boolean saveDefaultAccount;
    public final boolean fromCrossClientAuth;

    public ResolveAccountResponse(int versionCode, IBinder accountAccessorBinder,
            ConnectionStatusParcel connectionResult, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        this.versionCode = versionCode;
        this.accountAccessorBinder = accountAccessorBinder;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }

    /** The accessor behind the binder, or null when the response carries none. */
    public AccountAccessor getAccountAccessor() {
        final IBinder binder = accountAccessorBinder;
        if (binder == null) {
            return null;
        }
        android.os.IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
        if (local instanceof AccountAccessor) {
            return (AccountAccessor) local;
        }
        return () -> binder;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginObject(parcel);
        putInt(parcel, 1, versionCode);
        putBinder(parcel, 2, accountAccessorBinder);
        putParcelable(parcel, 3, connectionResult, flags);
        putBoolean(parcel, 4, saveDefaultAccount);
        putBoolean(parcel, 5, fromCrossClientAuth);
        end(parcel, start);
    }
}
