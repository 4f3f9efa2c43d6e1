/*
 * Carries a request proto together with the kind of service call that sends it.
 */
package unnamed;

/**
 * The request of a service call, as a call builder takes it: the proto that the call sends, and
 * the kind of call (2: a flag registration request, see TaskRunnable2).
 */
public final class ProtoFactory {
    /**
     * Untyped; the kind tells the receiver what the proto is.
     */
    public final Object proto;
    public final int kind;

    public ProtoFactory(Object proto, int kind) {
        this.proto = proto;
        this.kind = kind;
    }
}
