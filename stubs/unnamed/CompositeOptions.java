// Stand-in for a Play services parcelable of connection options: a ConfigFlags record, two flags
// and two id lists with a count; read back by ParcelCreatorFactory kind 1.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CompositeOptions extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = creator("ParcelCreatorFactory", 1);

    public final ConfigFlags configFlags;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int[] firstIds;
    public final int count;
    public final int[] secondIds;

    public CompositeOptions(ConfigFlags configFlags, boolean firstFlag, boolean secondFlag, int[] firstIds, int count, int[] secondIds) {
        this.configFlags = configFlags;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstIds = firstIds;
        this.count = count;
        this.secondIds = secondIds;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginObject(parcel);
        putParcelable(parcel, 1, configFlags, flags);
        putBoolean(parcel, 2, firstFlag);
        putBoolean(parcel, 3, secondFlag);
        putInts(parcel, 4, firstIds);
        putInt(parcel, 5, count);
        putInts(parcel, 6, secondIds);
        end(parcel, start);
    }
}
