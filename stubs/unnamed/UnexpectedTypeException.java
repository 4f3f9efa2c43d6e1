// Stand-in for Kotlin's kotlin.NoWhenBranchMatchedException (an exhaustive when met no branch) as
// TileRendererImpl throws it; extends the real exception.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class UnexpectedTypeException extends NoWhenBranchMatchedException {
    public UnexpectedTypeException() {}
}
