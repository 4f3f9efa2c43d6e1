// Stand-in for Play services' call status (com.google.android.gms.common.api.Status): a status
// code, message, resolution and connection result. Read back by ParcelCreatorSwitch kind 17.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import unnamed.ConnectionStatusParcel;
import unnamed.SafeParcelableBase;

public final class Status extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = creator("ParcelCreatorSwitch", 17);

    public static final int SUCCESS = 0;
    /** The API is not available on this device. */
    public static final int API_NOT_CONNECTED = 17;

    private final int statusCode;
    private final String statusMessage;
    private final PendingIntent pendingIntent;
    private final ConnectionStatusParcel connectionResult;

    public Status(int statusCode) {
        this(statusCode, null, null, null);
    }

    public Status(int statusCode, String statusMessage) {
        this(statusCode, statusMessage, null, null);
    }

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent,
            ConnectionStatusParcel connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public PendingIntent getResolution() {
        return pendingIntent;
    }

    public ConnectionStatusParcel getConnectionResult() {
        return connectionResult;
    }

    public boolean isSuccess() {
        return statusCode <= SUCCESS;
    }

    public Status getStatus() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Status)) {
            return false;
        }
        Status other = (Status) o;
        return statusCode == other.statusCode
                && Objects.equals(statusMessage, other.statusMessage)
                && Objects.equals(pendingIntent, other.pendingIntent)
                && Objects.equals(connectionResult, other.connectionResult);
    }

    @Override
    public int hashCode() {
        return Objects.hash(statusCode, statusMessage, pendingIntent, connectionResult);
    }

    @Override
    public String toString() {
        // Prints the numeric code and the message as two separate parts. Play services' Status
        // prints a single statusCode part instead: the message when there is one, and otherwise
        // the code's name.
        return "Status{statusCode=" + statusCode + ", message=" + statusMessage
                + ", resolution=" + pendingIntent + "}";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginObject(parcel);
        putInt(parcel, 1, statusCode);
        putString(parcel, 2, statusMessage);
        putParcelable(parcel, 3, pendingIntent, flags);
        putParcelable(parcel, 4, connectionResult, flags);
        end(parcel, start);
    }
}
