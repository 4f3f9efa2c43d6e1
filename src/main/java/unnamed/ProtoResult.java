/*
 * Supplier that returns a fixed value captured at construction, together with a kind number.
 */
package unnamed;

import java.util.function.Supplier;

/** A value taken from a proto (1: a request's value, see SwitchFunction), given back by get. */
public final class ProtoResult implements Supplier {
    public final Object value;
    public final int kind;

    public ProtoResult(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Always the captured value; the kind does not affect it.
        return value;
    }
}
