// Stand-in for Guava's UncheckedExecutionException (kept under its short name): an Exception thrown
// by a computation, rethrown unchecked.
package unnamed;

public class bvg extends RuntimeException {
    public bvg(Throwable cause) {
        super(cause);
    }
}
