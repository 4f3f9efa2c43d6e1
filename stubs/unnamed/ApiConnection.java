// Stand-in for Play services' per-API connection of the API manager: receives the outcome of
// connecting an API client.
package unnamed;

import android.os.Bundle;
import android.util.Log;

public class ApiConnection {
    public final ApiKey apiKey;
    public volatile boolean connected;
    public volatile ConnectionStatusParcel lastFailure;

    public ApiConnection(ApiKey apiKey) {
        this.apiKey = apiKey;
    }

    public void onConnected(Bundle connectionHint) {
        connected = true;
        lastFailure = null;
    }

    public void onConnectionFailed(ConnectionStatusParcel result) {
        connected = false;
        lastFailure = result;
        Log.w("GoogleApiManager", "Connection to " + apiKey + " failed: " + result);
    }
}
