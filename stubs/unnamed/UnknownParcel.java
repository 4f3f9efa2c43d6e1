// Stand-in for the fallback parcel of a Play services creator, kept under this name: one object of
// the field-tagged layout it does not know, kept as its bytes and written back unchanged.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.wear.ambient.AmbientLifecycleObserver$AmbientLifecycleCallback$_CC;

public class UnknownParcel implements Parcelable {
    private final Parcel bytes = Parcel.obtain();

    public UnknownParcel(Parcel in) {
        int start = in.dataPosition();
        int end = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.validateObjectHeader(in);
        bytes.appendFrom(in, start, end - start);
        in.setDataPosition(end);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.appendFrom(bytes, 0, bytes.dataSize());
    }
}
