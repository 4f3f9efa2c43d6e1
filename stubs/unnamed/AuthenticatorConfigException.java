// Stand-in for AndroidX Security's error in an app-authenticator XML document
// (AppAuthenticatorXmlException), kept under this name.
package unnamed;

public class AuthenticatorConfigException extends Exception {
    public AuthenticatorConfigException(String message) {
        super(message);
    }

    public AuthenticatorConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
