/*
 * A protobuf message that forms a tree: three int values per node and a repeated list of child
 * SchemaNodes of the same type. The default instance is registered at class load. dynamicMethod
 * gives the runtime its flag, field layout, new instances, builders and a lazily created parser.
 */
package unnamed;

import java.util.List;

/**
 * One node of a layout fingerprint: the values of its type, its properties and its children,
 * and its child nodes.
 */
public final class SchemaNode extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final SchemaNode DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int SELF_TYPE_VALUE_FIELD_NUMBER = 1;
    public static final int SELF_PROPS_VALUE_FIELD_NUMBER = 2;
    public static final int CHILD_NODES_VALUE_FIELD_NUMBER = 3;
    public static final int CHILD_NODES_FIELD_NUMBER = 4;
    public int selfTypeValue_;
    public int selfPropsValue_;
    public int childNodesValue_;
    /**
     * Starts as the shared empty-list constant, so a fresh node reports zero children.
     */
    public List<SchemaNode> childNodes_ = ProtoConstants.EMPTY_LIST;

    static {
        SchemaNode defaultInstance = new SchemaNode();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(SchemaNode.class, defaultInstance);
    }

    private SchemaNode() {
    }

    /**
     * Counts only the direct children, not the whole subtree.
     */
    public final int getChildCount() {
        return this.childNodes_.size();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        // The method number is shifted down by one. Number 1 gives the initialization flag, 3 the
        // field layout, 4 a new node, 5 a builder, 6 the default instance and 7 the parser. Other
        // numbers throw.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The field names follow field numbers 1 to 4. SchemaNode.class follows
                // childNodes_, pairing the list field with its element type.
                Object[] objects = {"selfTypeValue_", "selfPropsValue_", "childNodesValue_", "childNodes_", SchemaNode.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SchemaNode();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field ensures that only one parser is
                // created, even under concurrent first calls.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SchemaNode.class) {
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
