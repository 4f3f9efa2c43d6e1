// Stand-in for Guava's Futures.transformAsync under another kept name; hands on to Futures.
package unnamed;

import java.util.concurrent.Executor;

public final class AsyncChains {
    private AsyncChains() {}

    public static <I, O> ListenableResult<O> transformAsync(
            ListenableResult<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return Futures.transformAsync(input, function, executor);
    }
}
