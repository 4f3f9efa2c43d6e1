// Stand-in for Guava's ExecutionError: an Error thrown by a computation, rethrown wrapped.
package unnamed;

public class ExecutionError extends Error {
    public ExecutionError(Error cause) {
        super(cause);
    }
}
