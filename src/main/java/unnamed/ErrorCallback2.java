/*
 * A single-method callback that takes the Throwable a failed request ended with.
 */
package unnamed;

/** Receives the failure of a request (a function reference that TileResponseCallback forwards to). */
public interface ErrorCallback2 {
    void invoke(Throwable throwable);
}
