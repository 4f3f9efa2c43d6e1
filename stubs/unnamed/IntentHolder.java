// Stand-in for a Play services account-auth result: a version, a result code and the resolution
// intent; read back by ParcelCreatorFactory kind 16.
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentHolder extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = creator("ParcelCreatorFactory", 16);

    public final int versionCode;
    public final int resultCode;
    public final Intent intent;

    public IntentHolder(int versionCode, int resultCode, Intent intent) {
        this.versionCode = versionCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginObject(parcel);
        putInt(parcel, 1, versionCode);
        putInt(parcel, 2, resultCode);
        putParcelable(parcel, 3, intent, flags);
        end(parcel, start);
    }
}
