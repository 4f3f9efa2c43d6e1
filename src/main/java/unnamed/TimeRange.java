/*
 * Message with two long fields, a start and an end in milliseconds, both public, 0 by default and
 * without presence bits. The int-argument constructor builds both the registered default instance
 * and every new instance, and it ignores its argument. dynamicMethod gives the runtime field names
 * for the schema, new instances, builders, the default instance and a parser created once under
 * the class lock.
 */
package unnamed;

public final class TimeRange extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final TimeRange DEFAULT_INSTANCE;
    public static final int END_MILLIS_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int START_MILLIS_FIELD_NUMBER = 1;
    /**
     * These public fields are read and written without getters or bit tracking, so 0 and unset
     * look the same.
     */
    public long endMillis_;
    public long startMillis_;

    static {
        TimeRange timeRange = new TimeRange(0);
        DEFAULT_INSTANCE = timeRange;
        ProtoMessage.registerDefaultInstance(TimeRange.class, timeRange);
    }

    private TimeRange() {

    }

    // Returns the message info, a new instance, a builder, the default instance or the parser for the requested operation.
    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i == 6) {
                                MessageParser parser = PARSER;
                                if (parser == null) {
                                    synchronized (TimeRange.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            // Unsupported codes, including 2, raise a NullPointerException.
                            throw null;
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new MessageBuilder(DEFAULT_INSTANCE);
                    }
                } else {
                    return new TimeRange(0);
                }
            } else {
                // Start is listed before end, matching field numbers 1 and 2.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"startMillis_", "endMillis_"});
            }
        } else {
            return (byte) 1;
        }
    }

    public TimeRange(int i) {

    }
}
