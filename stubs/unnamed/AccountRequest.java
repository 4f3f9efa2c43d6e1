// Stand-in for a Play services account resolution request: a version, the account, a session id
// and the signed-in account; read back by ParcelCreatorFactory kind 4.
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountRequest extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = creator("ParcelCreatorFactory", 4);

    public final int versionCode;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    public AccountRequest(int versionCode, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginObject(parcel);
        putInt(parcel, 1, versionCode);
        putParcelable(parcel, 2, account, flags);
        putInt(parcel, 3, sessionId);
        putParcelable(parcel, 4, signInAccount, flags);
        end(parcel, start);
    }
}
