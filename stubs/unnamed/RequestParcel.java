// Stand-in for AndroidX Wear Tiles' resources request parcel (a versioned proto payload), kept under
// this name: the request bytes and their version, written as the version int and then the bytes.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestParcel implements Parcelable {
    public static final Parcelable.Creator<RequestParcel> CREATOR = new Parcelable.Creator<RequestParcel>() {
        @Override
        public RequestParcel createFromParcel(Parcel in) {
            int version = in.readInt();
            return new RequestParcel(in.createByteArray(), version);
        }

        @Override
        public RequestParcel[] newArray(int size) {
            return new RequestParcel[size];
        }
    };

    public final byte[] contents;
    public final int version;

    public RequestParcel(byte[] contents, int version) {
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
