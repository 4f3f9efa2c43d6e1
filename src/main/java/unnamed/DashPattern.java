/*
 * Holds a gap size and a list of gap locations as one message. The base class drives parsing,
 * building and field access through dynamicMethod, passing it a method code. One DEFAULT_INSTANCE
 * is created and registered when the class loads. That same object backs the default request,
 * every new builder and the parser, so all three start from one empty message. The parser is built
 * only when first requested.
 */
package unnamed;

public final class DashPattern extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final int GAP_LOCATIONS_FIELD_NUMBER = 2;
    public static final int GAP_SIZE_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    public static final DashPattern DEFAULT_INSTANCE = new DashPattern();
    private int bitField0_;
    /**
     * gapSize_ has no initializer and stays null until set; gapLocations_ starts as the shared
     * empty list rather than null.
     */
    public Dimension gapSize_;
    public ResourceIdList gapLocations_ = ProtoConstants.EMPTY_LIST;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned when
        // it is registered here.
        ProtoMessage.registerDefaultInstance(DashPattern.class, DEFAULT_INSTANCE);
    }

    private DashPattern() {
    }

    @Override
    protected final Object dynamicMethod(int method) {
        // Codes are 1-based: index 0 returns the byte 1, 2 the field layout, 3 a new object, 4 a
        // builder, 5 the default and 6 the parser. Any other value, code 2 included, ends in throw
        // null, which raises a NullPointerException.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            MessageParser defaultParser = PARSER;
                            if (defaultParser == null) {
                                synchronized (DashPattern.class) {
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
                return new DashPattern();
            }
            // Names follow field-number order, gapSize_ (1) then gapLocations_ (2). The class
            // entry comes right after the list field it belongs to.
            Object[] objects = {"bitField0_", "gapSize_", "gapLocations_", Length.class};
            DashPattern dashPattern = DEFAULT_INSTANCE;
            return new RawMessageInfo(dashPattern, "", objects);
        }
        return (byte) 1;
    }
}
