/*
 * Immutable message of number-format settings. It has two plain fields with no presence tracking
 * and two single-member oneofs whose case fields say whether a value was given. The getters of the
 * optional values return 0 when the case doesn't match. So only the public case fields tell an
 * unset value from an explicit 0.
 */
package unnamed;

/**
 * Options for formatting a decimal number. The maximum fraction digits and the minimum
 * integer digits are optional: their case field holds their field number when set.
 */
public final class DecimalFormatOptions extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final DecimalFormatOptions DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int MIN_FRACTION_DIGITS_FIELD_NUMBER = 1;
    public static final int MAX_FRACTION_DIGITS_FIELD_NUMBER = 2;
    public static final int GROUPING_USED_FIELD_NUMBER = 3;
    public static final int MIN_INTEGER_DIGITS_FIELD_NUMBER = 4;
    /**
     * Plain fields with no presence bit; unset they read as 0 and false.
     */
    public int minFractionDigits_;
    public boolean groupingUsed_;
    private Object optionalMaxFractionDigits_;
    /**
     * 0 when unset, 2 when the maximum fraction digits were given.
     */
    public int optionalMaxFractionDigitsCase_ = 0;
    private Object optionalMinIntegerDigits_;
    public int optionalMinIntegerDigitsCase_ = 0;

    static {
        DecimalFormatOptions defaultInstance = new DecimalFormatOptions();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(DecimalFormatOptions.class, defaultInstance);
    }

    private DecimalFormatOptions() {
    }

    public final int getMaxFractionDigits() {
        if (this.optionalMaxFractionDigitsCase_ == 2) {
            // Unboxes the stored Integer. Example: case 2 with 3 stored gives 3; case 0 gives 0,
            // the same as an explicit 0.
            return (Integer) this.optionalMaxFractionDigits_;
        }
        return 0;
    }

    public final int getMinIntegerDigits() {
        if (this.optionalMinIntegerDigitsCase_ == 4) {
            // Case 4 holds the value, matching its field number.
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
                // Both oneof pairs come first, each value before its case, then the plain fields.
                Object[] objects = {"optionalMaxFractionDigits_", "optionalMaxFractionDigitsCase_", "optionalMinIntegerDigits_", "optionalMinIntegerDigitsCase_", "minFractionDigits_", "groupingUsed_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DecimalFormatOptions();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (DecimalFormatOptions.class) {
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
