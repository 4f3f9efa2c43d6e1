// Stand-in for a Play services parcelable list of measurements with their names; read back by
// ParcelCreatorFactory kind 8.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemList extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = creator("ParcelCreatorFactory", 8);

    public final int versionCode;
    public final Measurement[] measurements;
    public final String[] names;

    public ItemList(int versionCode, Measurement[] measurements, String[] names) {
        this.versionCode = versionCode;
        this.measurements = measurements;
        this.names = names;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginObject(parcel);
        putInt(parcel, 2, versionCode);
        putTypedArray(parcel, 3, measurements, flags);
        putStrings(parcel, 4, names);
        end(parcel, start);
    }
}
