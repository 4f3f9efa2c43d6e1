// Stand-in for an AndroidX parcel of a byte array and optional extras, kept under this name, in the
// record layout of its siblings (see WidgetRequestParcel): the record's byte size, the bytes, then
// the extras as a typed Bundle. Its creator in the program (ParcelCreatorSwitch kind 8) fills the
// fields after building it.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableRecordB implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        private volatile Parcelable.Creator target;

        private Parcelable.Creator target() {
            Parcelable.Creator creator = target;
            if (creator == null) {
                try {
                    creator = (Parcelable.Creator) Class.forName("unnamed.ParcelCreatorSwitch")
                            .getConstructor(int.class).newInstance(8);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("No parcel creator ParcelCreatorSwitch(8)", e);
                }
                target = creator;
            }
            return creator;
        }

        @Override
        public Object createFromParcel(Parcel in) {
            return target().createFromParcel(in);
        }

        @Override
        public Object[] newArray(int size) {
            return target().newArray(size);
        }
    };

    public byte[] data;
    public Bundle extras;

    /** The argument only selects this constructor; callers pass null. */
    public ParcelableRecordB(byte[] marker) {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = dest.dataPosition();
        dest.writeInt(0);
        dest.writeByteArray(data);
        dest.writeTypedObject(extras, flags);
        int end = dest.dataPosition();
        dest.setDataPosition(start);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }
}
