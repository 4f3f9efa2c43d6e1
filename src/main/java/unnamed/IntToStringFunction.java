/*
 * IntFunction giving an int's decimal string; FailedLogCallback uses it to join atom ids.
 */
package unnamed;

import java.util.function.IntFunction;

public final class IntToStringFunction implements IntFunction {
    public IntToStringFunction() {
    }

    public final Object apply(int value) {
        return Integer.toString(value);
    }
}
