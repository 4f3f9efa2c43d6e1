// Stand-in for Play services' sign-in coordinator: the callbacks to tell, the sign-in client and
// the scopes asked for.
package unnamed;

import java.util.Set;

public final class SignInCoordinator {
    public final ClientCallbacks callbacks;
    public final ApiClient signInClient;
    public final Set scopes;

    public SignInCoordinator(ClientCallbacks callbacks, ApiClient signInClient, Set scopes) {
        this.callbacks = callbacks;
        this.signInClient = signInClient;
        this.scopes = scopes;
    }
}
