// Stand-in for Play services' base class of its self-describing parcelables (AbstractSafeParcelable):
// the field-by-field parcel layout that the program's creators (ParcelCreatorFactory,
// ParcelCreatorSwitch) read back, and the creators themselves.
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public abstract class SafeParcelableBase implements Parcelable {
    /** Field id of the header that opens every object. */
    protected static final int OBJECT_HEADER = 20293;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The program's creator for a class: {@code new ParcelCreatorFactory(kind)} or
     * {@code new ParcelCreatorSwitch(kind)} of the unnamed package, looked up when first used so
     * that these stand-ins build apart from the program's creators.
     */
    protected static Parcelable.Creator creator(final String creatorClass, final int kind) {
        return new Parcelable.Creator() {
            private volatile Parcelable.Creator target;

            private Parcelable.Creator target() {
                Parcelable.Creator creator = target;
                if (creator == null) {
                    try {
                        creator = (Parcelable.Creator) Class.forName("unnamed." + creatorClass)
                                .getConstructor(int.class).newInstance(kind);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("No parcel creator " + creatorClass + "(" + kind + ")", e);
                    }
                    target = creator;
                }
                return creator;
            }

            @Override
            public Object createFromParcel(Parcel parcel) {
                return target().createFromParcel(parcel);
            }

            @Override
            public Object[] newArray(int size) {
                return target().newArray(size);
            }
        };
    }

    // Writing. Every field is a header int (0xffff0000 | id) and a size int, then the value; the
    // size is filled in by end() once the value is written. An object is a field with id 20293.

    protected static int beginObject(Parcel parcel) {
        return beginField(parcel, OBJECT_HEADER);
    }

    protected static int beginField(Parcel parcel, int id) {
        parcel.writeInt(0xffff0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    protected static void end(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * SafeParcelWriter writes a fixed-size field such as an int, long, boolean or double under a
     * single header int that holds the size in its top 16 bits, as (4 << 16) | id for an int. This
     * stub always writes the long header and a separate size int instead; fieldSize reads both
     * forms.
     */
    protected static void putInt(Parcel parcel, int id, int value) {
        int start = beginField(parcel, id);
        parcel.writeInt(value);
        end(parcel, start);
    }

    protected static void putLong(Parcel parcel, int id, long value) {
        int start = beginField(parcel, id);
        parcel.writeLong(value);
        end(parcel, start);
    }

    protected static void putBoolean(Parcel parcel, int id, boolean value) {
        putInt(parcel, id, value ? 1 : 0);
    }

    protected static void putDouble(Parcel parcel, int id, double value) {
        int start = beginField(parcel, id);
        parcel.writeDouble(value);
        end(parcel, start);
    }

    /** Absent values (null) are left out, so the reader keeps its default. */
    protected static void putString(Parcel parcel, int id, String value) {
        // SafeParcelWriter takes a writeNull flag and, when it is set, writes an empty field for
        // null; this stub never writes one.
        if (value != null) {
            int start = beginField(parcel, id);
            parcel.writeString(value);
            end(parcel, start);
        }
    }

    protected static void putBinder(Parcel parcel, int id, IBinder value) {
        if (value != null) {
            int start = beginField(parcel, id);
            parcel.writeStrongBinder(value);
            end(parcel, start);
        }
    }

    protected static void putBundle(Parcel parcel, int id, Bundle value) {
        if (value != null) {
            int start = beginField(parcel, id);
            parcel.writeBundle(value);
            end(parcel, start);
        }
    }

    protected static void putParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginField(parcel, id);
            value.writeToParcel(parcel, flags);
            end(parcel, start);
        }
    }

    /** A count, then per element 0 for null or 1 and the element. */
    protected static void putTypedArray(Parcel parcel, int id, Parcelable[] values, int flags) {
        if (values != null) {
            int start = beginField(parcel, id);
            parcel.writeInt(values.length);
            for (Parcelable value : values) {
                putElement(parcel, value, flags);
            }
            end(parcel, start);
        }
    }

    protected static void putTypedList(Parcel parcel, int id, List values, int flags) {
        if (values != null) {
            int start = beginField(parcel, id);
            parcel.writeInt(values.size());
            for (Object value : values) {
                putElement(parcel, (Parcelable) value, flags);
            }
            end(parcel, start);
        }
    }

    /**
     * For a present element SafeParcelWriter writes the element's byte size where this stub writes
     * 1.
     */
    protected static void putElement(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        }
    }

    protected static void putBytes(Parcel parcel, int id, byte[] value) {
        if (value != null) {
            int start = beginField(parcel, id);
            parcel.writeByteArray(value);
            end(parcel, start);
        }
    }

    protected static void putBytesArray(Parcel parcel, int id, byte[][] values) {
        if (values != null) {
            int start = beginField(parcel, id);
            parcel.writeInt(values.length);
            for (byte[] value : values) {
                parcel.writeByteArray(value);
            }
            end(parcel, start);
        }
    }

    protected static void putInts(Parcel parcel, int id, int[] values) {
        if (values != null) {
            int start = beginField(parcel, id);
            parcel.writeIntArray(values);
            end(parcel, start);
        }
    }

    protected static void putStrings(Parcel parcel, int id, String[] values) {
        if (values != null) {
            int start = beginField(parcel, id);
            parcel.writeStringArray(values);
            end(parcel, start);
        }
    }

    protected static void putStringList(Parcel parcel, int id, List<String> values) {
        if (values != null) {
            int start = beginField(parcel, id);
            parcel.writeStringList(values);
            end(parcel, start);
        }
    }

    // Reading, for the few classes whose creator the program does not hold.

    /** The size of the field that the header opens; reads the size int. */
    protected static int fieldSize(Parcel parcel, int header) {
        return (header & 0xffff0000) != 0xffff0000 ? (header >>> 16) & 0xffff : parcel.readInt();
    }

    /** Reads an object header and returns the position where the object ends. */
    protected static int objectEnd(Parcel parcel) {
        int header = parcel.readInt();
        int size = fieldSize(parcel, header);
        int start = parcel.dataPosition();
        // SafeParcelReader throws its own ParseException here and also rejects a size that ends
        // before the start or past the parcel's data. This stub throws IllegalArgumentException
        // and checks no range.
        if ((header & 0xffff) != OBJECT_HEADER) {
            throw new IllegalArgumentException(
                    "Expected object header. Got 0x" + Integer.toHexString(header));
        }
        return start + size;
    }
}
