// Stand-in for a Play services record of one method invocation (codes, start and end times, names,
// indices); read back by ParcelCreatorFactory kind 3.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimingInfo extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = creator("ParcelCreatorFactory", 3);

    public final int code;
    public final int kind;
    public final int status;
    public final long startTime;
    public final long endTime;
    public final String primaryText;
    public final String secondaryText;
    public final int extra;
    public final int index;

    public TimingInfo(int code, int kind, int status, long startTime, long endTime, String primaryText, String secondaryText, int extra, int index) {
        this.code = code;
        this.kind = kind;
        this.status = status;
        this.startTime = startTime;
        this.endTime = endTime;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.extra = extra;
        this.index = index;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginObject(parcel);
        putInt(parcel, 1, code);
        putInt(parcel, 2, kind);
        putInt(parcel, 3, status);
        putLong(parcel, 4, startTime);
        putLong(parcel, 5, endTime);
        putString(parcel, 6, primaryText);
        putString(parcel, 7, secondaryText);
        putInt(parcel, 8, extra);
        putInt(parcel, 9, index);
        end(parcel, start);
    }
}
