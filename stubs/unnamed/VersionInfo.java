// Stand-in for a Play services parcelable holding one version number (-1 when unset); read back by
// ParcelCreatorFactory kind 7.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionInfo extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = creator("ParcelCreatorFactory", 7);

    public final int version;

    public VersionInfo(int version) {
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginObject(parcel);
        putInt(parcel, 1, version);
        end(parcel, start);
    }
}
