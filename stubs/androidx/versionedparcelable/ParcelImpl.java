// Stand-in for AndroidX VersionedParcelable's parcel wrapper (ParcelImpl), of which the program only
// reads copies back from a parcel: the versioned object's fields travel as one Bundle.
package androidx.versionedparcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelImpl implements Parcelable {
    public final Bundle values;

    public ParcelImpl(Parcel in) {
        // The real ParcelImpl reads a VersionedParcelable through VersionedParcelParcel; this stub
        // reads one Bundle.
        this.values = in.readBundle(ParcelImpl.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }
}
