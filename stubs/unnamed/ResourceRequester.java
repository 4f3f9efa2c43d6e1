// Stand-in for the RemoteCompose document engine: a callback the engine and its host invoke (a font family
// supplier, an update or touch callback): get() does its work, and request(), requestUpdate() and
// release() invoke it under the names their callers use.
package unnamed;

import java.util.function.Supplier;

public interface ResourceRequester extends Supplier<Object> {
    /** Invokes the callback; the result boxed as an Outcome. */
    default Object request() {
        Object value = get();
        return value instanceof Outcome ? value : new Outcome(value);
    }

    default void requestUpdate() {
        get();
    }

    default void release() {
        get();
    }
}
