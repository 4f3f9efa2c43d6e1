// Stand-in for Guava's shared immediate future of null under another kept name.
package unnamed;

public final class ImmediateResult {
    /** A future already completed with null. */
    public static final ListenableResult NULL = ImmediateFutures.NULL;

    private ImmediateResult() {}
}
