/*
 * Mutable holder for one error. A non-null error is what makes the view skip painting.
 */
package unnamed;

public final class ErrorHolder implements ErrorState {
    public Throwable error;
}
