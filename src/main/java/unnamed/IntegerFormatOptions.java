/*
 * A protobuf message with a grouping flag, field 3, and an optional minimum digit count, field 4.
 * The count is held as a boxed Integer in an Object field, next to a case field that says whether
 * it is set. The runtime reaches schema, instances, builders, the default instance and a lazily
 * built parser through dynamicMethod.
 */
package unnamed;

/**
 * Options for formatting an integer. The minimum integer digits are optional: their case
 * field holds their field number when set.
 */
public final class IntegerFormatOptions extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final IntegerFormatOptions DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int GROUPING_USED_FIELD_NUMBER = 3;
    public static final int MIN_INTEGER_DIGITS_FIELD_NUMBER = 4;
    public boolean groupingUsed_;
    private Object optionalMinIntegerDigits_;
    /**
     * 0 means the minimum digit count is unset; 4, its field number, means
     * optionalMinIntegerDigits_ holds an Integer.
     */
    public int optionalMinIntegerDigitsCase_ = 0;

    static {
        IntegerFormatOptions defaultInstance = new IntegerFormatOptions();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(IntegerFormatOptions.class, defaultInstance);
    }

    private IntegerFormatOptions() {
    }

    public final int getMinIntegerDigits() {
        // Example: with case 4 and a stored 3 this returns 3. With case 0 it returns 0, the same
        // as an explicit 0, so only the case field tells the two apart.
        if (this.optionalMinIntegerDigitsCase_ == 4) {
            return (Integer) this.optionalMinIntegerDigits_;
        }
        return 0;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The oneof's value field and its case field come before groupingUsed_, tying the
                // schema to these Java fields.
                Object[] objects = {"optionalMinIntegerDigits_", "optionalMinIntegerDigitsCase_", "groupingUsed_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new IntegerFormatOptions();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER, so concurrent first calls still
                // share one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (IntegerFormatOptions.class) {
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
