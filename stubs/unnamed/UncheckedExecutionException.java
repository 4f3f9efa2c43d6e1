// Stand-in for Guava's UncheckedExecutionException: an Exception thrown by a computation, rethrown
// unchecked.
package unnamed;

public class UncheckedExecutionException extends RuntimeException {
    public UncheckedExecutionException(Throwable cause) {
        super(cause);
    }
}
