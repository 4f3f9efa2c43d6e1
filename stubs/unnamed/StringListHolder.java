// Stand-in for a Play services parcelable of a string list and a name; read back by
// ParcelCreatorFactory kind 17.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public final class StringListHolder extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = creator("ParcelCreatorFactory", 17);

    public final List strings;
    public final String name;

    public StringListHolder(List strings, String name) {
        this.strings = strings;
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginObject(parcel);
        putStringList(parcel, 1, strings);
        putString(parcel, 2, name);
        end(parcel, start);
    }
}
