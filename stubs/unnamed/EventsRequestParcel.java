// Stand-in for AndroidX Glance Wear's events request parcel, kept under this name: the events
// bytes, written as the record's byte size (counted from before that int) and then the bytes.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EventsRequestParcel implements Parcelable {
    public static final Parcelable.Creator<EventsRequestParcel> CREATOR = new Parcelable.Creator<EventsRequestParcel>() {
        @Override
        public EventsRequestParcel createFromParcel(Parcel in) {
            EventsRequestParcel request = new EventsRequestParcel();
            request.payload = WidgetRequestParcel.read(in);
            return request;
        }

        @Override
        public EventsRequestParcel[] newArray(int size) {
            return new EventsRequestParcel[size];
        }
    };

    public byte[] payload;

    public EventsRequestParcel() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        WidgetRequestParcel.write(dest, payload);
    }
}
