// Stand-in for Play services' API feature record (a name and a version) as the services list it in
// a service request. Same layout as FeatureInfo: 1 name, 2 legacy int version, 3 long version,
// 4 fully rolled out.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemInfo extends SafeParcelableBase {
    public static final Parcelable.Creator<ItemInfo> CREATOR = new Parcelable.Creator<ItemInfo>() {
        @Override
        public ItemInfo createFromParcel(Parcel parcel) {
            int end = objectEnd(parcel);
            String name = null;
            int legacyVersion = 0;
            long version = -1;
            boolean rolledOut = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                int size = fieldSize(parcel, header);
                int next = parcel.dataPosition() + size;
                switch (header & 0xffff) {
                    case 1:
                        name = size == 0 ? null : parcel.readString();
                        break;
                    case 2:
                        legacyVersion = parcel.readInt();
                        break;
                    case 3:
                        version = parcel.readLong();
                        break;
                    case 4:
                        rolledOut = parcel.readInt() != 0;
                        break;
                    default:
                        break;
                }
                parcel.setDataPosition(next);
            }
            if (parcel.dataPosition() != end) {
                // Overreading throws IllegalArgumentException in this stub, where Play services'
                // SafeParcelReader throws its own ParseException.
                throw new IllegalArgumentException("Overread allowed size end=" + end);
            }
            return new ItemInfo(name, legacyVersion, version, rolledOut);
        }

        @Override
        public ItemInfo[] newArray(int size) {
            return new ItemInfo[size];
        }
    };

    public final String name;
    public final int legacyVersion;
    private final long version;
    public final boolean fullyRolledOut;

    public ItemInfo(String name, int legacyVersion, long version, boolean fullyRolledOut) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
        this.fullyRolledOut = fullyRolledOut;
    }

    /** -1 marks an unset version; the legacy int stands in. */
    public long getVersion() {
        return version == -1 ? legacyVersion : version;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginObject(parcel);
        putString(parcel, 1, name);
        putInt(parcel, 2, legacyVersion);
        putLong(parcel, 3, getVersion());
        putBoolean(parcel, 4, fullyRolledOut);
        end(parcel, start);
    }
}
