/*
 * Holds a single int, value_, as a message type registered with its shared default instance at
 * class load. dynamicMethod answers the runtime's selectors with field metadata, new instances,
 * builders, the default instance and a parser cached in the volatile PARSER; only this constructor
 * stores its argument.
 */
package unnamed;

public final class IntValue extends ProtoMessage implements ProtoMessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    public static final IntValue DEFAULT_INSTANCE = new IntValue(0);
    public int value_;

    static {
        ProtoMessage.registerDefaultInstance(IntValue.class, DEFAULT_INSTANCE);
    }

    private IntValue() {
    }

    @Override // unnamed.ProtoMessage
    protected final Object dynamicMethod(int methodToInvoke) {
        MessageParser parser;
        // Selector 3 maps to case 2 and returns a RawMessageInfo that names value_ as the only
        // field.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"value_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new IntValue(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser cachedParser = PARSER;
                if (cachedParser == null) {
                    synchronized (IntValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return cachedParser;
            default:
                throw null;
        }
    }

    public IntValue(int value) {
        // Stores the argument; DEFAULT_INSTANCE and case 3 both pass 0, so value_ starts at 0 for
        // them.
        value_ = value;
    }
}
