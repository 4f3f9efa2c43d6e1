/*
 * Holds an int weight and turns it into a small code through getWeightCode. Apart from that it
 * follows the shared message dispatch, supplying the layout, a default instance, builders and a
 * parser built on first request.
 */
package unnamed;

public final class FontWeight extends ProtoMessage implements ProtoMessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    public static final FontWeight DEFAULT_INSTANCE = new FontWeight(0);
    private int value_;

    static {
        ProtoMessage.registerDefaultInstance(FontWeight.class, DEFAULT_INSTANCE);
    }

    private FontWeight() {
    }

    /**
     * Maps value_ by exact match: 0 gives 2, 400 gives 402, 500 gives 502 and 700 gives 702. Any
     * other value, for example 300, leaves result at 0, and the final check turns that into 1, so
     * this never returns 0.
     */
    public final int getWeightCode() {
        int value_ = this.value_;
        // Starting at 2 means value_ 0 skips every branch and keeps 2.
        int result = 2;
        if (value_ != 0) {
            if (value_ != 400) {
                if (value_ != 500) {
                    if (value_ != 700) {
                        result = 0;
                    } else {
                        result = 702;
                    }
                } else {
                    result = 502;
                }
            } else {
                result = 402;
            }
        }
        // The only way result is 0 here is an unmatched value_, and this maps it to 1.
        if (result == 0) {
            return 1;
        }
        return result;
    }

    @Override
    protected final Object dynamicMethod(int method) {
        // Codes are shifted to 0-based: 0 gives byte 1, 2 the layout, 3 an instance, 4 a builder,
        // 5 the default and 6 the parser. Any other index throws.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            // Volatile read first, then a second read under the class lock, so
                            // concurrent first calls still leave one stored parser.
                            MessageParser defaultParser = PARSER;
                            if (defaultParser == null) {
                                synchronized (FontWeight.class) {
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
                return new FontWeight(0);
            }
            // With a single field, the layout lists only value_ and tracks no presence bits.
            Object[] objects = {"value_"};
            FontWeight fontWeight = DEFAULT_INSTANCE;
            return new RawMessageInfo(fontWeight, "", objects);
        }
        return (byte) 1;
    }

    /**
     * The argument is ignored; this only offers a public way to construct the object.
     */
    public FontWeight(int marker) {
    }
}
