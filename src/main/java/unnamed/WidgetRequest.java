/*
 * A Parcelable that carries raw request bytes. writeToParcel hands them to WidgetRequestParcel,
 * and CREATOR rebuilds the object through the shared creator switch. data is public and stays null
 * until it is set.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel of a request to a widget provider (its bytes), in the size-prefixed record layout:
 * the record's byte size, counted from before that int, then the bytes. ParcelCreatorSwitch kind 9
 * reads it back.
 */
public final class WidgetRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorSwitch(9);

    public byte[] data;

    public WidgetRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        WidgetRequestParcel.write(dest, data);
    }
}
