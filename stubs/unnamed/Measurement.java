// Stand-in for a Phenotype flag value: a name and a long, boolean, double, string or bytes value
// with its kind; read back by ParcelCreatorFactory kind 12.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Measurement extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = creator("ParcelCreatorFactory", 12);

    public final String name;
    public final long longValue;
    public final boolean booleanValue;
    public final double doubleValue;
    public final String stringValue;
    public final byte[] bytesValue;
    public final int kind;
    public final int status;
    public final int position;

    public Measurement(String name, long longValue, boolean booleanValue, double doubleValue, String stringValue, byte[] bytesValue, int kind, int status, int position) {
        this.name = name;
        this.longValue = longValue;
        this.booleanValue = booleanValue;
        this.doubleValue = doubleValue;
        this.stringValue = stringValue;
        this.bytesValue = bytesValue;
        this.kind = kind;
        this.status = status;
        this.position = position;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginObject(parcel);
        putString(parcel, 2, name);
        putLong(parcel, 3, longValue);
        putBoolean(parcel, 4, booleanValue);
        putDouble(parcel, 5, doubleValue);
        putString(parcel, 6, stringValue);
        putBytes(parcel, 7, bytesValue);
        putInt(parcel, 8, kind);
        putInt(parcel, 9, status);
        putInt(parcel, 10, position);
        end(parcel, start);
    }
}
