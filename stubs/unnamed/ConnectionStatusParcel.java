// Stand-in for Play services' connection result (ConnectionResult): a status code, an optional
// resolution and message. Read back by ParcelCreatorSwitch kind 14.
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ConnectionStatusParcel extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = creator("ParcelCreatorSwitch", 14);

    public static final int SUCCESS = 0;
    /** The services are not installed on this device. */
    public static final int SERVICE_MISSING = 1;

    public final int versionCode;
    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;
    public final Integer clientMethodKey;

    public ConnectionStatusParcel(int statusCode) {
        this(statusCode, null);
    }

    public ConnectionStatusParcel(int statusCode, PendingIntent resolution) {
        this(1, statusCode, resolution, null, null);
    }

    public ConnectionStatusParcel(
            int versionCode, int statusCode, PendingIntent resolution, String message, Integer clientMethodKey) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
        this.clientMethodKey = clientMethodKey;
    }

    public boolean isSuccess() {
        return statusCode == SUCCESS;
    }

    public int getErrorCode() {
        return statusCode;
    }

    public boolean hasResolution() {
        return statusCode != 0 && resolution != null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConnectionStatusParcel)) {
            return false;
        }
        ConnectionStatusParcel other = (ConnectionStatusParcel) o;
        return statusCode == other.statusCode
                && Objects.equals(resolution, other.resolution)
                && Objects.equals(message, other.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(statusCode, resolution, message);
    }

    @Override
    public String toString() {
        // Prints the status code as a number, where Play services' ConnectionResult prints its
        // name, such as SUCCESS or SERVICE_MISSING.
        return "ConnectionResult{statusCode=" + statusCode + ", resolution=" + resolution
                + ", message=" + message + "}";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginObject(parcel);
        putInt(parcel, 1, versionCode);
        putInt(parcel, 2, statusCode);
        putParcelable(parcel, 3, resolution, flags);
        putString(parcel, 4, message);
        if (clientMethodKey != null) {
            putInt(parcel, 5, clientMethodKey);
        }
        end(parcel, start);
    }
}
