// Stand-in for a Phenotype flag override: the config package, the account label, the flag value
// and whether it is committed; read back by ParcelCreatorFactory kind 13.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedValue extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = creator("ParcelCreatorFactory", 13);

    public final String name;
    public final String label;
    public final Measurement measurement;
    public final boolean flag;

    public NamedValue(String name, String label, Measurement measurement, boolean flag) {
        this.name = name;
        this.label = label;
        this.measurement = measurement;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginObject(parcel);
        putString(parcel, 2, name);
        putString(parcel, 3, label);
        putParcelable(parcel, 4, measurement, flags);
        putBoolean(parcel, 5, flag);
        end(parcel, start);
    }
}
