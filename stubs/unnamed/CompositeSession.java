// Stand-in for Play services' sign-in answer under the name ParcelCreatorFactory kind 19 builds:
// a SignInResponse.
package unnamed;

import android.os.Parcelable;

public final class CompositeSession extends SignInResponse {
    public static final Parcelable.Creator CREATOR = creator("ParcelCreatorFactory", 19);

    public CompositeSession(int versionCode, ConnectionStatusParcel connectionResult, ClientSession session) {
        super(versionCode, connectionResult, session);
    }
}
