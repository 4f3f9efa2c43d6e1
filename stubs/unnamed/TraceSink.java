// Stand-in for kotlinx atomicfu's TraceBase as MessageWriter passes it to AtomicBox: a trace of
// atomic operations; NONE records nothing.
package unnamed;

public class TraceSink {
    public static final TraceSink NONE = new TraceSink();

    /** Records one event; NONE drops it. */
    public void append(Object event) {}
}
