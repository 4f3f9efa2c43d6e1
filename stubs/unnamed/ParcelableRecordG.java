// Stand-in for a Play services parcelable of connection details: extras, the features the service
// offers (FeatureInfo), a count, the connection options and a versions record; read back by
// ParcelCreatorSwitch for every kind outside 0 to 19.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecordG extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = creator("ParcelCreatorSwitch", 20);

    public final Bundle extras;
    /** FeatureInfo elements, as the creator reads them. */
    public final Parcelable[] features;
    public final int count;
    public final CompositeOptions options;
    public final ParcelableRecordI versions;

    public ParcelableRecordG(Bundle extras, Parcelable[] features, int count, CompositeOptions options,
            ParcelableRecordI versions) {
        this.extras = extras;
        this.features = features;
        this.count = count;
        this.options = options;
        this.versions = versions;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginObject(parcel);
        putBundle(parcel, 1, extras);
        putTypedArray(parcel, 2, features, flags);
        putInt(parcel, 3, count);
        putParcelable(parcel, 4, options, flags);
        putParcelable(parcel, 5, versions, flags);
        end(parcel, start);
    }
}
