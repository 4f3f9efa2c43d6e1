// Stand-in for a Phenotype configuration record: a name, a label, its named values, a flag, a blob
// and a time; read back by ParcelCreatorFactory kind 9.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BlobRecord extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = creator("ParcelCreatorFactory", 9);

    public final String name;
    public final String label;
    public final NamedValue[] namedValues;
    public final boolean flag;
    public final byte[] data;
    public final long timestamp;

    public BlobRecord(String name, String label, NamedValue[] namedValues, boolean flag, byte[] data, long timestamp) {
        this.name = name;
        this.label = label;
        this.namedValues = namedValues;
        this.flag = flag;
        this.data = data;
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginObject(parcel);
        putString(parcel, 2, name);
        putString(parcel, 3, label);
        putTypedArray(parcel, 4, namedValues, flags);
        putBoolean(parcel, 5, flag);
        putBytes(parcel, 6, data);
        putLong(parcel, 7, timestamp);
        end(parcel, start);
    }
}
