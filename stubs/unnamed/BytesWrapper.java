// Stand-in for a Play services parcelable that carries one byte array; read back by
// ParcelCreatorFactory kind 10.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BytesWrapper extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = creator("ParcelCreatorFactory", 10);

    public final byte[] bytes;

    public BytesWrapper(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginObject(parcel);
        putBytes(parcel, 2, bytes);
        end(parcel, start);
    }
}
