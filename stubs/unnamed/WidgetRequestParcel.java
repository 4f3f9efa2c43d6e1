// Stand-in for AndroidX Glance Wear's widget request parcel, kept under this name: the request
// bytes, written as the record's byte size (counted from before that int) and then the bytes. The
// siblings of the same layout (EventsRequestParcel, ParcelableRecordD) use its write and read.
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class WidgetRequestParcel implements Parcelable {
    public static final Parcelable.Creator<WidgetRequestParcel> CREATOR = new Parcelable.Creator<WidgetRequestParcel>() {
        @Override
        public WidgetRequestParcel createFromParcel(Parcel in) {
            WidgetRequestParcel request = new WidgetRequestParcel();
            request.payload = read(in);
            return request;
        }

        @Override
        public WidgetRequestParcel[] newArray(int size) {
            return new WidgetRequestParcel[size];
        }
    };

    public byte[] payload;

    public WidgetRequestParcel() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(dest, payload);
    }

    /** Writes the record: its byte size, counted from before that int, then the bytes. */
    static void write(Parcel dest, byte[] data) {
        int start = dest.dataPosition();
        dest.writeInt(0);
        dest.writeByteArray(data);
        int end = dest.dataPosition();
        dest.setDataPosition(start);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    /** Reads the record's bytes, or null when its size ends before them, and skips to its end. */
    static byte[] read(Parcel in) {
        int start = in.dataPosition();
        int size = in.readInt();
        if (size < 4) {
            throw new BadParcelableException("Parcelable too small");
        }
        if (start > Integer.MAX_VALUE - size) {
            throw new BadParcelableException("Overflow in the size of parcelable");
        }
        byte[] data = in.dataPosition() - start < size ? in.createByteArray() : null;
        in.setDataPosition(start + size);
        return data;
    }
}
