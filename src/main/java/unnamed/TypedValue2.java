/*
 * Keeps one of five typed values in a single slot, inner_, with innerCase_ recording which one is
 * set and 0 meaning none. ClassKey uses it as the value type of its keyToExtra_ map through
 * FieldInfos.fieldInfo. dynamicMethod supplies field metadata, fresh instances, builders, the
 * shared default instance and a parser built on first request.
 */
package unnamed;

public final class TypedValue2 extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final int BOOLEAN_VAL_FIELD_NUMBER = 5;
    public static final int DOUBLE_VAL_FIELD_NUMBER = 4;
    public static final int INT_VAL_FIELD_NUMBER = 2;
    public static final int LONG_VAL_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER;
    public static final int STRING_VAL_FIELD_NUMBER = 1;
    public static final TypedValue2 DEFAULT_INSTANCE = new TypedValue2();
    /**
     * New instances start with innerCase_ 0 and inner_ null, the unset state.
     */
    public int innerCase_ = 0;
    public Object inner_;

    static {
        ProtoMessage.registerDefaultInstance(TypedValue2.class, DEFAULT_INSTANCE);
    }

    private TypedValue2() {
    }

    @Override // unnamed.ProtoMessage
    protected final Object dynamicMethod(int methodToInvoke) {
        MessageParser parser;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The slot and case fields come first, then the alternative classes in the order
                // of the field-number constants: string 1, int 2, long 3, double 4, boolean 5.
                Object[] objects = {"inner_", "innerCase_", StringValue.class, IntValue.class, LongValue.class, DoubleWrapper.class, BoolWrapper.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TypedValue2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser cachedParser = PARSER;
                // PARSER is volatile, so a parser stored under the lock is fully visible to
                // threads that later read it without locking.
                if (cachedParser == null) {
                    synchronized (TypedValue2.class) {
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
}
