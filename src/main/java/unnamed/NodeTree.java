/*
 * Holds the root SchemaNode of a fingerprint tree and exposes it to the shared message machinery
 * through dynamicMethod. The static block creates the single default instance and registers it
 * with ProtoMessage before any other code can ask for it. getRoot hides an unset root behind
 * SchemaNode's default. The parser is built only on first request.
 */
package unnamed;

/**
 * Fingerprint tree of a layout: its root node.
 */
public final class NodeTree extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final NodeTree DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int ROOT_FIELD_NUMBER = 1;
    public int bitField0_;
    private SchemaNode root_;

    static {
        NodeTree defaultInstance = new NodeTree();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(NodeTree.class, defaultInstance);
    }

    private NodeTree() {
    }

    public final SchemaNode getRoot() {
        SchemaNode value = this.root_;
        // An unset root reads as SchemaNode.DEFAULT_INSTANCE, so callers never get null.
        return value == null ? SchemaNode.DEFAULT_INSTANCE : value;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        // Codes are shifted down by one: code 1 answers the initialized check with 1, code 3 the
        // field names in the order given, 4 a new empty instance, 5 a builder, 6 the shared
        // default and 7 the parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "root_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new NodeTree();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (NodeTree.class) {
                        // Read again under the class lock, so two threads that both saw null still
                        // create only one parser; PARSER is volatile, so later readers see it
                        // without locking.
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
