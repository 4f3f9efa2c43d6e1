// Stand-in for an AndroidX parcel of one byte array, kept under this name, in the record layout of
// its siblings (see WidgetRequestParcel); its creator in the program fills data after building it.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableRecordD implements Parcelable {
    public static final Parcelable.Creator<ParcelableRecordD> CREATOR = new Parcelable.Creator<ParcelableRecordD>() {
        @Override
        public ParcelableRecordD createFromParcel(Parcel in) {
            ParcelableRecordD record = new ParcelableRecordD((byte[]) null);
            record.data = WidgetRequestParcel.read(in);
            return record;
        }

        @Override
        public ParcelableRecordD[] newArray(int size) {
            return new ParcelableRecordD[size];
        }
    };

    public byte[] data;

    /** The argument only selects this constructor; callers pass null. */
    public ParcelableRecordD(byte[] marker) {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        WidgetRequestParcel.write(dest, data);
    }
}
