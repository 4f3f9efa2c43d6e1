// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the base
// class of the generated messages (GeneratedMessageLite). A message answers the runtime's
// requests by overriding one of dynamicMethod, dispatchMode or dispatchMethod (the rewritten files
// use all three names); see ProtoBase for the request numbers.
package unnamed;

public abstract class ProtoMessage extends ProtoBase {
    public static void registerDefaultInstance(Class<?> type, ProtoMessage defaultInstance) {
        ProtoBase.registerDefault(type, defaultInstance);
    }

    @Override
    public Object dispatch(int method) {
        return dynamicMethod(method);
    }

    protected Object dynamicMethod(int method) {
        return dispatchMode(method);
    }

    protected Object dispatchMode(int method) {
        return dispatchMethod(method);
    }

    protected Object dispatchMethod(int method) {
        return super.dispatch(method);
    }

    /** A new builder that starts from this message's type. */
    public final MessageBuilder createBuilder() {
        return (MessageBuilder) dispatch(5);
    }
}
