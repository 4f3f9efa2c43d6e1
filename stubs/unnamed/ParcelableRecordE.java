// Stand-in for a Play services parcelable of five fields (an int, a string, a long, an int and a
// flag), read back by ParcelCreatorSwitch kind 18.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecordE extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = creator("ParcelCreatorSwitch", 18);

    public final int first;
    public final String name;
    public final long time;
    public final int second;
    public final boolean flag;

    public ParcelableRecordE(int first, String name, long time, int second, boolean flag) {
        this.first = first;
        this.name = name;
        this.time = time;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginObject(parcel);
        putInt(parcel, 1, first);
        putString(parcel, 2, name);
        putLong(parcel, 3, time);
        putInt(parcel, 4, second);
        putBoolean(parcel, 5, flag);
        end(parcel, start);
    }
}
