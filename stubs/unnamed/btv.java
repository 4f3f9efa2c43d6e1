// Stand-in for Guava's ExecutionError (kept under its short name): an Error thrown by a computation,
// rethrown wrapped.
package unnamed;

public class btv extends Error {
    public btv(Error cause) {
        super(cause);
    }
}
