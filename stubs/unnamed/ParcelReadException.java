// Stand-in for Play services' error of a parcel that does not hold what the reader expects
// (SafeParcelReader.ParseException): the message tells the parcel's position and size.
package unnamed;

import android.os.Parcel;

public final class ParcelReadException extends RuntimeException {
    public ParcelReadException(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
