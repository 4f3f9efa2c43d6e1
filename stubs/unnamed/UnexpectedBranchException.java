// Stand-in for Kotlin's kotlin.NoWhenBranchMatchedException (an exhaustive when met no branch) as
// AndroidPaintContext throws it; extends the real exception.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class UnexpectedBranchException extends NoWhenBranchMatchedException {
    public UnexpectedBranchException() {}
}
