// Stand-in for AndroidX Wear Tiles' tile request parcel (a versioned proto payload), kept under this
// name: the request bytes and their version, written as the version int and then the bytes.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TileRequestParcel implements Parcelable {
    public static final Parcelable.Creator<TileRequestParcel> CREATOR = new Parcelable.Creator<TileRequestParcel>() {
        @Override
        public TileRequestParcel createFromParcel(Parcel in) {
            int version = in.readInt();
            return new TileRequestParcel(in.createByteArray(), version);
        }

        @Override
        public TileRequestParcel[] newArray(int size) {
            return new TileRequestParcel[size];
        }
    };

    public final byte[] contents;
    public final int version;

    public TileRequestParcel(byte[] contents, int version) {
        this.contents = contents;
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);
        dest.writeByteArray(contents);
    }
}
