// Stand-in for the outside class kept under this name (an AndroidX Wear name whose statics hold
// Play services helpers): argument checks, and the reader and writer of the field-tagged parcel
// layout that the program's Parcelable creators use. Each field is an int header (field id in the
// low 16 bits, byte size in the high 16 bits, or 0xFFFF there and the size in the next int)
// followed by its bytes; an object is a field of id OBJECT_ID holding its fields.
package androidx.wear.ambient;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class AmbientLifecycleObserver$AmbientLifecycleCallback$_CC {
    private static final int OBJECT_ID = 0x4F45;

    private AmbientLifecycleObserver$AmbientLifecycleCallback$_CC() {}

    // ---- checks ----

    /** Throws IllegalArgumentException with the message when !expression. */
    public static void P(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Returns the string, or throws IllegalArgumentException when it is null or empty. */
    public static String S(String string) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    /** Returns the reference, or throws NullPointerException when it is null. */
    public static Object T(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** Returns the reference, or throws NullPointerException with the message when it is null. */
    public static Object U(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    // ---- reading ----

    /** The field id of a header. */
    public static int w(int header) {
        return header & 0xFFFF;
    }

    /** The byte size of the field whose header was just read; reads the size int when it follows. */
    public static int y(Parcel parcel, int header) {
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return (header >>> 16) & 0xFFFF;
        }
        return parcel.readInt();
    }

    /** Reads an object header and returns the position where the object ends. */
    public static int z(Parcel parcel) {
        int header = parcel.readInt();
        int size = y(parcel, header);
        int start = parcel.dataPosition();
        if (w(header) != OBJECT_ID) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    /** Checks that the object was read exactly up to its end. */
    public static void G(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    /** Skips the field whose header was just read. */
    public static void I(Parcel parcel, int header) {
        int size = y(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Checks that the field whose header was just read has the given size. */
    public static void H(Parcel parcel, int header, int expected) {
        int size = y(parcel, header);
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size
                    + " (0x" + Integer.toHexString(size) + ")");
        }
    }

    public static int x(Parcel parcel, int header) {
        H(parcel, header, 4);
        return parcel.readInt();
    }

    public static long A(Parcel parcel, int header) {
        H(parcel, header, 8);
        return parcel.readLong();
    }

    public static boolean J(Parcel parcel, int header) {
        H(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static String E(Parcel parcel, int header) {
        int size = y(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static byte[] K(Parcel parcel, int header) {
        int size = y(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] value = parcel.createByteArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static int[] L(Parcel parcel, int header) {
        int size = y(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int[] value = parcel.createIntArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    /** An array of byte arrays: a count, then each array. */
    public static byte[][] N(Parcel parcel, int header) {
        int size = y(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int count = parcel.readInt();
        byte[][] value = new byte[count][];
        for (int i = 0; i < count; i++) {
            value[i] = parcel.createByteArray();
        }
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Bundle B(Parcel parcel, int header) {
        int size = y(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle value = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static IBinder C(Parcel parcel, int header) {
        int size = y(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder value = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Parcelable D(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = y(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Parcelable value = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Object[] M(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = y(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object[] value = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList F(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = y(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList value = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    // ---- writing ----

    /** Starts an object; returns the position to pass to h when it is written. */
    public static int f(Parcel parcel) {
        return g(parcel, OBJECT_ID);
    }

    /** Starts a field of a size known once it is written; returns the position to pass to h. */
    public static int g(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Ends the field or object started at start, filling in its size. */
    public static void h(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static void header(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void k(Parcel parcel, int id, int value) {
        header(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void l(Parcel parcel, int id, long value) {
        header(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void i(Parcel parcel, int id, boolean value) {
        header(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    /** Writes nothing for a null string. */
    public static void t(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = g(parcel, id);
        parcel.writeString(value);
        h(parcel, start);
    }

    /** Writes nothing for a null Binder. */
    public static void q(Parcel parcel, int id, IBinder value) {
        if (value == null) {
            return;
        }
        int start = g(parcel, id);
        parcel.writeStrongBinder(value);
        h(parcel, start);
    }

    /** Writes nothing for a null Bundle. */
    public static void n(Parcel parcel, int id, Bundle value) {
        if (value == null) {
            return;
        }
        int start = g(parcel, id);
        parcel.writeBundle(value);
        h(parcel, start);
    }

    /** Writes nothing for a null value. */
    public static void s(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = g(parcel, id);
        value.writeToParcel(parcel, flags);
        h(parcel, start);
    }

    /** Writes nothing for a null array; a null element is written as 0. */
    public static void u(Parcel parcel, int id, Parcelable[] values, int flags) {
        if (values == null) {
            return;
        }
        int start = g(parcel, id);
        parcel.writeInt(values.length);
        for (Parcelable value : values) {
            if (value == null) {
                parcel.writeInt(0);
            } else {
                m(parcel, value, flags);
            }
        }
        h(parcel, start);
    }

    /** One element of an array: a nonzero marker, then the value. */
    public static void m(Parcel parcel, Parcelable value, int flags) {
        parcel.writeInt(1);
        value.writeToParcel(parcel, flags);
    }
}
