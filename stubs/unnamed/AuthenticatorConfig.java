// Stand-in for AndroidX Security's parsed app-authenticator document (AppAuthenticatorConfig):
// the permission map (permission -> package -> cert digests) and the expected identities.
package unnamed;

import java.util.Map;

public final class AuthenticatorConfig {
    public final Map permissions;
    public final Map expectedIdentities;

    public AuthenticatorConfig(Map permissions, Map expectedIdentities) {
        this.permissions = permissions;
        this.expectedIdentities = expectedIdentities;
    }
}
