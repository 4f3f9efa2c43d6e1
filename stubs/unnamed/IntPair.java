// Stand-in for a Play services parcelable of two ints; read back by ParcelCreatorFactory kind 15.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntPair extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = creator("ParcelCreatorFactory", 15);

    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginObject(parcel);
        putInt(parcel, 1, first);
        putInt(parcel, 2, second);
        end(parcel, start);
    }
}
