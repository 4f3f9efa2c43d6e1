// Stand-in for a Play services parcelable of a name, a payload, blob lists and id lists; read back
// by ParcelCreatorFactory kind 11.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MultiBlobRecord extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = creator("ParcelCreatorFactory", 11);

    public final String name;
    public final byte[] payload;
    public final byte[][] firstBlobs;
    public final byte[][] secondBlobs;
    public final byte[][] thirdBlobs;
    public final byte[][] fourthBlobs;
    public final int[] firstIds;
    public final byte[][] fifthBlobs;
    public final int[] secondIds;
    public final byte[][] sixthBlobs;

    public MultiBlobRecord(String name, byte[] payload, byte[][] firstBlobs, byte[][] secondBlobs, byte[][] thirdBlobs, byte[][] fourthBlobs, int[] firstIds, byte[][] fifthBlobs, int[] secondIds, byte[][] sixthBlobs) {
        this.name = name;
        this.payload = payload;
        this.firstBlobs = firstBlobs;
        this.secondBlobs = secondBlobs;
        this.thirdBlobs = thirdBlobs;
        this.fourthBlobs = fourthBlobs;
        this.firstIds = firstIds;
        this.fifthBlobs = fifthBlobs;
        this.secondIds = secondIds;
        this.sixthBlobs = sixthBlobs;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginObject(parcel);
        putString(parcel, 2, name);
        putBytes(parcel, 3, payload);
        putBytesArray(parcel, 4, firstBlobs);
        putBytesArray(parcel, 5, secondBlobs);
        putBytesArray(parcel, 6, thirdBlobs);
        putBytesArray(parcel, 7, fourthBlobs);
        putInts(parcel, 8, firstIds);
        putBytesArray(parcel, 9, fifthBlobs);
        putInts(parcel, 10, secondIds);
        putBytesArray(parcel, 11, sixthBlobs);
        end(parcel, start);
    }
}
