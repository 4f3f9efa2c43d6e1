// Stand-in for the RemoteCompose document engine: chains result steps: a step runs only on a success and gets its
// value; a failure (kotlin.Result.Failure) passes through. An instance is the font key a
// RemoteComposeView is built with.
package unnamed;

import java.util.function.Function;

import kotlin.Result;

public final class ResultChain extends FontKey {
    public ResultChain() {
        super();
    }

    public static Object andThen(Object result, Function next) {
        if (result instanceof Result.Failure) {
            return result;
        }
        return next.apply(result);
    }
}
