/*
 * Carries the events as a byte array: WidgetRequestParcel.write puts it into a parcel, and CREATOR
 * recreates it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel of the events sent to a widget provider (their bytes), in the size-prefixed record
 * layout: the record's byte size, counted from before that int, then the bytes.
 * ParcelCreatorSwitch kind 7 reads it back.
 */
public final class EventsRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorSwitch(7);

    /**
     * Left null by the constructor; the caller fills it in before the request is parcelled.
     */
    public byte[] data;

    public EventsRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not passed on; the parcel layout depends only on data.
        WidgetRequestParcel.write(dest, data);
    }
}
