/*
 * Parcelable wrapper around a positional list of parameters. Index 0 holds a Byte type code, and
 * the type decides how many later slots are written and whether each is an int, long or boolean.
 * writeToParcel writes the type byte and then just the slots that type needs; booleans go out as
 * the ints 1 or 0, which readBoolean turns back. TelemetryRelay.logAtom reads the same positions
 * through getInt, getBoolean and getLong, so each type's layout must stay the same on the writer,
 * the reader and CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.List;

public final class ParamsParcel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorSwitch(12);
    /**
     * The getters cast by index, so a slot holding the wrong boxed type throws ClassCastException
     * and a list that is too short throws IndexOutOfBoundsException.
     */
    private final List values;

    public ParamsParcel(List list) {
        this.values = list;
    }

    public static boolean readBoolean(Parcel parcel) {
        // Any int other than 1 reads as false.
        return parcel.readInt() == 1;
    }

    private final void writeBooleanParam(Parcel parcel, int i) {
        parcel.writeInt(getBoolean(i) ? 1 : 0);
    }

    private final void writeIntParam(Parcel parcel, int i) {
        parcel.writeInt(getInt(i));
    }

    public final int getInt(int i) {
        return ((Integer) this.values.get(i)).intValue();
    }

    public final boolean getBoolean(int i) {
        return ((Boolean) this.values.get(i)).booleanValue();
    }

    public final byte getType() {
        return ((Byte) this.values.get(0)).byteValue();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final long getLong() {
        // Slot 3 holds a Long only in type 0, the one layout that writes a long.
        return ((Long) this.values.get(3)).longValue();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte(((Byte) this.values.get(0)).byteValue());
        byte type = getType();
        // Types 1 to 4 write slots 1 through type+3 as ints. Type 5 writes six ints and then a
        // boolean at slot 7. Type 6 puts its boolean at slot 4, between ints.
        switch (type) {
            case 0:
                writeIntParam(parcel, 1);
                writeIntParam(parcel, 2);
                parcel.writeLong(getLong());
                return;
            case 1:
                writeIntParam(parcel, 1);
                writeIntParam(parcel, 2);
                writeIntParam(parcel, 3);
                writeIntParam(parcel, 4);
                return;
            case 2:
                writeIntParam(parcel, 1);
                writeIntParam(parcel, 2);
                writeIntParam(parcel, 3);
                writeIntParam(parcel, 4);
                writeIntParam(parcel, 5);
                return;
            case 3:
                writeIntParam(parcel, 1);
                writeIntParam(parcel, 2);
                writeIntParam(parcel, 3);
                writeIntParam(parcel, 4);
                writeIntParam(parcel, 5);
                writeIntParam(parcel, 6);
                return;
            case 4:
                writeIntParam(parcel, 1);
                writeIntParam(parcel, 2);
                writeIntParam(parcel, 3);
                writeIntParam(parcel, 4);
                writeIntParam(parcel, 5);
                writeIntParam(parcel, 6);
                writeIntParam(parcel, 7);
                return;
            case 5:
                writeIntParam(parcel, 1);
                writeIntParam(parcel, 2);
                writeIntParam(parcel, 3);
                writeIntParam(parcel, 4);
                writeIntParam(parcel, 5);
                writeIntParam(parcel, 6);
                writeBooleanParam(parcel, 7);
                return;
            case 6:
                writeIntParam(parcel, 1);
                writeIntParam(parcel, 2);
                writeIntParam(parcel, 3);
                writeBooleanParam(parcel, 4);
                writeIntParam(parcel, 5);
                writeIntParam(parcel, 6);
                return;
            default:
                // An unknown type code writes only the type byte and logs a warning.
                Log.w("TelemetryAtom", StringConstants.getStringPrimitive(type, "Unknown Params type: "));
                return;
        }
    }
}
