/*
 * Wraps a single int value_ whose public reading goes through BooleanHashKt.forNumber, with a
 * fixed fallback when that lookup yields 0. The default instance, field layout and lazily built
 * parser come from the same static block and dispatchMethod pattern as the other messages.
 */
package unnamed;

public final class Scale extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final Scale DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private int value_;

    static {
        Scale scale = new Scale(0);
        DEFAULT_INSTANCE = scale;
        ProtoMessage.registerDefaultInstance(Scale.class, scale);
    }

    private Scale() {
    }

    public final int getValue() {
        // value_ is never returned raw: a lookup result of 0 is replaced by 1, and any other
        // result, say 3, is returned as is, so callers never see 0.
        int forNumber = BooleanHashKt.forNumber(this.value_);
        if (forNumber == 0) {
            return 1;
        }
        return forNumber;
    }

    @Override // unnamed.ProtoMessage
    protected final Object dispatchMethod(int method) {
        MessageParser parser;
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Only value_ is listed, with no bitField0_, so Scale keeps no presence bits.
                return new MessageFieldInfo(DEFAULT_INSTANCE, "", new Object[]{"value_"});
            case 3:
                return new Scale(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser current = PARSER;
                if (current != null) {
                    return current;
                }
                synchronized (Scale.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    // Used to create the default and new instances.
    public Scale(int marker) {
    }
}
