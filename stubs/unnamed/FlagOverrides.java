// Stand-in for Phenotype's flag overrides: a parcelable list of overrides (NamedValue: config
// package, account, flag value, committed), read back by ParcelCreatorFactory kind 14, and the
// overrides in force in this process (none unless something sets INSTANCE).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class FlagOverrides extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = creator("ParcelCreatorFactory", 14);

    /** The overrides in force, or null when there are none. */
    public static volatile FlagOverrides INSTANCE;

    public final List<NamedValue> overrides;

    public FlagOverrides(List overrides) {
        this.overrides = overrides == null ? new ArrayList<>() : new ArrayList<NamedValue>(overrides);
    }

    /** Whether an override exists for this config package and account. */
    public boolean hasOverride(String configPackage, String account) {
        for (NamedValue value : overrides) {
            if (value != null && String.valueOf(value.name).equals(configPackage)
                    && String.valueOf(value.label).equals(account)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginObject(parcel);
        putTypedList(parcel, 2, overrides, flags);
        end(parcel, start);
    }
}
