/*
 * Pairs a layout's root NodeSpec with the NodeTree fingerprint of that root, and serves both to
 * the message machinery through dynamicMethod. A single default instance is created and registered
 * in the static block. The getters replace unset fields with the matching type's default instance.
 * Several alias getters exist so that callers can ask for the same two fields under different
 * names.
 */
package unnamed;

/**
 * A layout: its root element and the fingerprint tree of the root.
 */
public final class NodeWrapper extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final NodeWrapper DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int ROOT_FIELD_NUMBER = 1;
    public static final int FINGERPRINT_FIELD_NUMBER = 2;
    public int bitField0_;
    private NodeSpec root_;
    private NodeTree fingerprint_;

    static {
        NodeWrapper defaultInstance = new NodeWrapper();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(NodeWrapper.class, defaultInstance);
    }

    private NodeWrapper() {
    }

    public final NodeSpec getNode() {
        NodeSpec value = this.root_;
        // An unset root reads as NodeSpec.DEFAULT_INSTANCE, never null.
        return value == null ? NodeSpec.DEFAULT_INSTANCE : value;
    }

    /**
     * Despite the name, this returns the fingerprint field (field 2), or NodeTree.DEFAULT_INSTANCE
     * when it is unset.
     */
    public final NodeTree getMessage() {
        NodeTree value = this.fingerprint_;
        return value == null ? NodeTree.DEFAULT_INSTANCE : value;
    }

    /**
     * getLayoutWrapper and getSpec both return exactly what getNode returns: the root spec, not
     * the wrapper itself.
     */
    public final NodeSpec getLayoutWrapper() {
        return getNode();
    }

    public final NodeSpec getSpec() {
        return getNode();
    }

    /**
     * Same result as getMessage: the fingerprint tree.
     */
    public final NodeTree getNodeTree() {
        return getMessage();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        // Codes are shifted down by one; code 3 answers the field names, whose order (presence
        // bits, root, fingerprint) follows the field numbers 1 and 2.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "root_", "fingerprint_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new NodeWrapper();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (NodeWrapper.class) {
                        // The second read under the lock keeps racing threads from each building a
                        // parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
