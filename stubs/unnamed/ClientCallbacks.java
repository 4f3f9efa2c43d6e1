// Stand-in for Play services' connection callbacks of one API client: the key, the manager and
// the client, and the account and scopes that sign-in resolved.
package unnamed;

import android.util.Log;

import java.util.Set;

public final class ClientCallbacks {
    public final ApiKey apiKey;
    public final HandlerDispatcher manager;
    public final ApiClient client;
    public volatile boolean connected;
    public AccountAccessor accountAccessor;
    public Set scopes;

    public ClientCallbacks(ApiKey apiKey, HandlerDispatcher manager, ApiClient client) {
        this.apiKey = apiKey;
        this.manager = manager;
        this.client = client;
    }

    /** Asks for the remote service once connected and signed in; waits otherwise. */
    public void tryConnect() {
        if (connected && accountAccessor != null) {
            client.getRemoteService(accountAccessor, scopes);
        }
    }

    public void handleFailure(ConnectionStatusParcel result) {
        ApiConnection connection = (ApiConnection) manager.connections.get(apiKey);
        if (connection != null) {
            connection.onConnectionFailed(result);
        } else {
            Log.w("GoogleApiManager", "Sign-in failed for " + apiKey + ": " + result);
        }
    }
}
