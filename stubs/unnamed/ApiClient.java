// Stand-in for Play services' client of one API (Api.Client): connects to the services' remote
// service.
package unnamed;

import java.util.Set;

public interface ApiClient {
    boolean requiresSignIn();

    Set getDefaultScopes();

    /** Asks the services for the API's remote service with the account and scopes given. */
    void getRemoteService(AccountAccessor accountAccessor, Set scopes);

    void disconnect(String reason);

    void disconnect();
}
