/*
 * Static helpers that Binder proxies and stubs use to move nullable objects through a Parcel.
 * Typed objects are framed by a presence int so that read can restore null. write picks between
 * binder and typed encoding by the value's runtime type. enforceNoDataAvail lets a reader confirm
 * it took every byte of a transaction.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers of the Binder proxies and stubs. A typed object is written as 0 for null, or 1
 * and then the object; read takes it back the same way.
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    /**
     * The reader must consume the same leading int: read below does, taking 0 as null.
     */
    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Flags 0 means no special write flags are passed to writeToParcel.
            value.writeToParcel(parcel, 0);
        }
    }

    /**
     * Identical to writeTypedObject.
     */
    public static void writeParams(Parcel parcel, Parcelable value) {
        writeTypedObject(parcel, value);
    }

    /** A callback interface or binder is written as a strong binder, anything else as typed. */
    public static void write(Parcel parcel, Object value) {
        // IInterface is checked first so a callback is sent as its binder rather than cast to
        // Parcelable. Null goes to writeStrongBinder, not to the typed 0 marker, so a null written
        // here does not pair with read.
        if (value instanceof IInterface) {
            parcel.writeStrongBinder(((IInterface) value).asBinder());
        } else if (value instanceof IBinder || value == null) {
            parcel.writeStrongBinder((IBinder) value);
        } else {
            writeTypedObject(parcel, (Parcelable) value);
        }
    }

    public static Object read(Parcel parcel, Parcelable.Creator creator) {
        // Any nonzero marker counts as present, not just 1.
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    /** Fails when the parcel holds more than the transaction's arguments. */
    public static void enforceNoDataAvail(Parcel parcel) {
        // dataAvail is what remains between the read position and the end; 0 means every written
        // byte was read.
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
