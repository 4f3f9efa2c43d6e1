// Stand-in for a Play services parcelable of three fields (an int, a string and an int), read back
// by ParcelCreatorSwitch kind 19.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecordF extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = creator("ParcelCreatorSwitch", 19);

    public final int first;
    public final String name;
    public final int second;

    public ParcelableRecordF(int first, String name, int second) {
        this.first = first;
        this.name = name;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginObject(parcel);
        putInt(parcel, 1, first);
        putString(parcel, 2, name);
        putInt(parcel, 3, second);
        end(parcel, start);
    }
}
