// Stand-in for Guava's base Function; it is java.util.function.Function, so the futures helpers take
// either.
package unnamed;

import java.util.function.Function;

public interface ValueFunction<F, T> extends Function<F, T> {
}
