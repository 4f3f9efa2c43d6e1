// Stand-in for kotlinx atomicfu's AtomicRef as MessageWriter uses it: a volatile value with
// compare-and-set, handed on to the JDK's field updater.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicBox {
    private static final AtomicReferenceFieldUpdater<AtomicBox, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(AtomicBox.class, Object.class, "value");

    public volatile Object value;
    private final TraceSink trace;

    public AtomicBox(Object value, TraceSink trace) {
        this.value = value;
        this.trace = trace;
    }

    public boolean compareAndSet(Object expect, Object update) {
        boolean done = VALUE.compareAndSet(this, expect, update);
        if (done) {
            trace.append("CAS(" + expect + ", " + update + ")");
        }
        return done;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
