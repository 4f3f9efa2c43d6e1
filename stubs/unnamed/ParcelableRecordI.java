// Stand-in for a Play services parcelable holding a sparse array of VersionInfo by key; read back
// by ParcelCreatorFactory kind 0 in the layout of ParcelCreatorFactory.writeSparseArray.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class ParcelableRecordI extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = creator("ParcelCreatorFactory", 0);

    public final SparseArray<VersionInfo> values;

    public ParcelableRecordI(SparseArray values) {
        this.values = values;
    }

    /** Field 1: the entry count, then per entry the key and 0 for null or 1 and the value. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginObject(parcel);
        if (values != null) {
            SparseArray<VersionInfo> copy = values.clone();
            int field = beginField(parcel, 1);
            int size = copy.size();
            parcel.writeInt(size);
            for (int i = 0; i < size; i++) {
                parcel.writeInt(copy.keyAt(i));
                putElement(parcel, copy.valueAt(i), flags);
            }
            end(parcel, field);
        }
        end(parcel, start);
    }
}
