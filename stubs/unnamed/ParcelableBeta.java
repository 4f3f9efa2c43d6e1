// Stand-in for an AndroidX Parcelable kept under this name, of which the program only reads copies
// back from a parcel (ParcelCreatorSwitch): its values travel as one Bundle.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableBeta implements Parcelable {
    public final Bundle values;

    public ParcelableBeta(Parcel in) {
        this.values = in.readBundle(ParcelableBeta.class.getClassLoader());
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
