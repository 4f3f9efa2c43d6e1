// Stand-in for a Play services parcelable of configuration flags: a version, two flags and two
// limits; read back by ParcelCreatorFactory kind 6.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigFlags extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = creator("ParcelCreatorFactory", 6);

    public final int versionCode;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int firstLimit;
    public final int secondLimit;

    public ConfigFlags(int versionCode, boolean firstFlag, boolean secondFlag, int firstLimit, int secondLimit) {
        this.versionCode = versionCode;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstLimit = firstLimit;
        this.secondLimit = secondLimit;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginObject(parcel);
        putInt(parcel, 1, versionCode);
        putBoolean(parcel, 2, firstFlag);
        putBoolean(parcel, 3, secondFlag);
        putInt(parcel, 4, firstLimit);
        putInt(parcel, 5, secondLimit);
        end(parcel, start);
    }
}
