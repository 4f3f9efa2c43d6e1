package unnamed;

import java.util.concurrent.Executor;

/**
 * Several static helpers kept under one name (see gaps.tsv: path math, stats helpers, future
 * chaining, ...). Each role adds the members its callers use; here: chain, sanitize.
 */
public class Logger {
    /**
     * A future of what the function gives for the input's value, run on the executor once the
     * input is done. The tag names the step.
     */
    public static ListenableResult chain(ListenableResult future, AsyncFunction function, Executor executor, String tag) {
        return Futures.transformAsync(future, function, executor);
    }

    /** A string field as Wire's generated toString prints it (quoted and escaped where needed). */
    public static String sanitize(String value) {
        return com.squareup.wire.internal.Internal.sanitize(value);
    }
}
