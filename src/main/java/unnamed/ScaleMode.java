/*
 * Wraps an int value_ and converts it through Strings.scaleModeForNumber, replacing a 0 result
 * with 1. Otherwise it follows the shared message dispatch for layout, default instance, builder
 * and lazily built parser.
 */
package unnamed;

public final class ScaleMode extends ProtoMessage implements ProtoMessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    public static final ScaleMode DEFAULT_INSTANCE = new ScaleMode(0);
    private int value_;

    static {
        ProtoMessage.registerDefaultInstance(ScaleMode.class, DEFAULT_INSTANCE);
    }

    private ScaleMode() {
    }

    /**
     * The lookup result is returned unchanged unless it is 0, in which case 1 is returned. So
     * whatever value_ holds, this never yields 0.
     */
    public final int getValueOrDefault() {
        int value_ = this.value_;
        int result = Strings.scaleModeForNumber(value_);
        if (result == 0) {
            return 1;
        }
        return result;
    }

    @Override
    protected final Object dynamicMethod(int method) {
        // index = code - 1: 0 gives byte 1, 2 the layout, 3 an instance, 4 a builder, 5 the
        // default and 6 the parser. Any other index ends in throw null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            // The volatile field is checked before and after taking the lock, so
                            // the parser is stored once and later calls skip the lock.
                            MessageParser defaultParser = PARSER;
                            if (defaultParser == null) {
                                synchronized (ScaleMode.class) {
                                    defaultParser = PARSER;
                                    if (defaultParser == null) {
                                        defaultParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                        PARSER = defaultParser;
                                    }
                                    return defaultParser;
                                }
                            }
                            return defaultParser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new ScaleMode(0);
            }
            // One field, so the layout names only value_.
            Object[] objects = {"value_"};
            ScaleMode scaleMode = DEFAULT_INSTANCE;
            return new RawMessageInfo(scaleMode, "", objects);
        }
        return (byte) 1;
    }

    /**
     * marker has no effect; the body is empty.
     */
    public ScaleMode(int marker) {
    }
}
