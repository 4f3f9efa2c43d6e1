// Stand-in for an AndroidX Parcelable kept under this name, of which the program only reads copies
// back from a parcel (ParcelCreatorSwitch): its values travel as one Bundle,
// read and written by the ParcelImpl stand-in that it extends.
package unnamed;

import android.os.Parcel;

import androidx.versionedparcelable.ParcelImpl;

public class ParcelableValue extends ParcelImpl {
    public ParcelableValue(Parcel in) {
        super(in);
    }
}
