// Stand-in for Play services' sign-in answer (signin.internal.SignInResponse): the connection
// result and the account resolution.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class SignInResponse extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = creator("ParcelCreatorFactory", 19);

    public final int versionCode;
    public final ConnectionStatusParcel connectionResult;
    public final ResolveAccountResponse resolveAccountResponse;

    public SignInResponse(int versionCode, ConnectionStatusParcel connectionResult,
            ResolveAccountResponse resolveAccountResponse) {
        this.versionCode = versionCode;
        this.connectionResult = connectionResult;
        this.resolveAccountResponse = resolveAccountResponse;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginObject(parcel);
        putInt(parcel, 1, versionCode);
        putParcelable(parcel, 2, connectionResult, flags);
        putParcelable(parcel, 3, resolveAccountResponse, flags);
        end(parcel, start);
    }
}
