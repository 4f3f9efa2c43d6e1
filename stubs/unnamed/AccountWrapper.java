// Stand-in for a Play services sign-in request: a version and the account request; read back by
// ParcelCreatorFactory kind 18.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountWrapper extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = creator("ParcelCreatorFactory", 18);

    public final int versionCode;
    public final AccountRequest accountRequest;

    public AccountWrapper(int versionCode, AccountRequest accountRequest) {
        this.versionCode = versionCode;
        this.accountRequest = accountRequest;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginObject(parcel);
        putInt(parcel, 1, versionCode);
        putParcelable(parcel, 2, accountRequest, flags);
        end(parcel, start);
    }
}
