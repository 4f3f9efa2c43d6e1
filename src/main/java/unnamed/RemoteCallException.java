/*
 * The message is the call name plus " failed", for example "onEvents failed", and the cause is
 * kept.
 */
package unnamed;

/** A call to a provider over its connection failed (not bound, not answered, or refused). */
public final class RemoteCallException extends Exception {
    public RemoteCallException(String call, Throwable cause) {
        super(call + " failed", cause);
    }
}
