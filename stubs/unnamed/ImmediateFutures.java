// Stand-in for Guava's shared immediate future of null (Futures.immediateVoidFuture()) under the
// names the callers read it by.
package unnamed;

public final class ImmediateFutures {
    /** A future already completed with null. */
    public static final ListenableResult NULL = Futures.immediateFuture(null);
    /** The same future. */
    public static final ListenableResult EMPTY = NULL;
    /** The same future. */
    public static final ListenableResult DONE = NULL;

    private ImmediateFutures() {}
}
