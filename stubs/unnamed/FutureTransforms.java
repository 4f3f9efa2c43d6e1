// Stand-in for Guava's Futures.transform/transformAsync under another kept name; hands on to Futures.
package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Function;

public final class FutureTransforms {
    private FutureTransforms() {}

    public static <I, O> ListenableResult<O> transform(
            ListenableResult<I> input, Function<? super I, ? extends O> function, Executor executor) {
        return Futures.transform(input, function, executor);
    }

    public static <I, O> ListenableResult<O> transformAsync(
            ListenableResult<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return Futures.transformAsync(input, function, executor);
    }
}
