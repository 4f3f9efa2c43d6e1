/*
 * Carries a provider's reply across a binder as a Parcelable: a schema version number, a byte
 * payload and an optional Bundle. The CREATOR and writeToParcel must agree on the field order for
 * a parcel to round-trip.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a tile provider sends back through a callback binder: a versioned proto payload (the tile
 * as TileUpdate bytes, or the resources as ResourceBundle bytes) and a Bundle of extras (the tile's
 * pending intents under "pending_intents"). In a parcel: the version int, the bytes, then the
 * Bundle (or -1 for none).
 */
public final class ResponseInput implements Parcelable {
    public static final Parcelable.Creator<ResponseInput> CREATOR = new Parcelable.Creator<ResponseInput>() {
        @Override
        public ResponseInput createFromParcel(Parcel in) {
            // Reads in the order writeToParcel writes: version, byte array, then Bundle. Changing
            // one side without the other misreads every parcel.
            int version = in.readInt();
            byte[] bytes = in.createByteArray();
            // The class's own loader is used to unparcel the Bundle's contents.
            Bundle extras = in.readBundle(ResponseInput.class.getClassLoader());
            return new ResponseInput(bytes, extras, version);
        }

        @Override
        public ResponseInput[] newArray(int size) {
            return new ResponseInput[size];
        }
    };

    public final byte[] bytes;
    public final Bundle extras;
    public final int version;

    public ResponseInput(byte[] bytes, Bundle extras, int version) {
        // A reply without bytes reads as an empty message.
        this.bytes = bytes != null ? bytes : new byte[0];
        this.extras = extras;
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);
        dest.writeByteArray(bytes);
        dest.writeBundle(extras);
    }
}
