/*
 * Wraps a single int, tag_, as a message; VariationOrFeature lists Tag.class as one of its two
 * alternatives. dynamicMethod provides the layout, the default instance, builders and a parser
 * made on first request.
 */
package unnamed;

public final class Tag extends ProtoMessage implements ProtoMessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final int TAG_FIELD_NUMBER = 1;
    public static final Tag DEFAULT_INSTANCE = new Tag(0);
    /**
     * Public and accessed directly; 0 in a fresh object.
     */
    public int tag_;

    static {
        ProtoMessage.registerDefaultInstance(Tag.class, DEFAULT_INSTANCE);
    }

    private Tag() {
    }

    @Override
    protected final Object dynamicMethod(int method) {
        // 0-based dispatch: 0 gives byte 1, 2 the layout, 3 a new Tag, 4 a builder, 5 the default
        // and 6 the parser. Other values throw.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            // Double-checked creation: the lock is held only while the parser is
                            // still null.
                            MessageParser defaultParser = PARSER;
                            if (defaultParser == null) {
                                synchronized (Tag.class) {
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
                return new Tag(0);
            }
            // Only tag_ is listed, with no bitField0_, so no presence bit is kept.
            Object[] objects = {"tag_"};
            Tag tag = DEFAULT_INSTANCE;
            return new RawMessageInfo(tag, "", objects);
        }
        return (byte) 1;
    }

    /**
     * The argument is ignored.
     */
    public Tag(int marker) {
    }
}
