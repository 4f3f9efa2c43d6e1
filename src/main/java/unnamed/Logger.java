package unnamed;

import java.util.concurrent.Executor;

/**
 * Several static helpers kept under one name (see gaps.tsv: path math, stats helpers, future
 * chaining, ...). Each role adds the members its callers use; here: chain.
 */
public class Logger {
    /**
     * A future of what the function gives for the input's value, run on the executor once the
     * input is done. The tag names the step.
     */
    public static ListenableResult chain(ListenableResult future, AsyncFunction function, Executor executor, String tag) {
        return Futures.transformAsync(future, function, executor);
    }
}
