/*
 * Wraps a single int value_ as a message, and dynamicMethod gives the base class its one-field
 * layout, a default instance, builders and a lazily built parser. DEFAULT_INSTANCE and the objects
 * made for code 4 both come from the public int constructor, whose argument is ignored.
 */
package unnamed;

public final class FontVariant extends ProtoMessage implements ProtoMessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    public static final FontVariant DEFAULT_INSTANCE = new FontVariant(0);
    /**
     * Public and used directly; a fresh object holds 0.
     */
    public int value_;

    static {
        ProtoMessage.registerDefaultInstance(FontVariant.class, DEFAULT_INSTANCE);
    }

    private FontVariant() {
    }

    @Override
    protected final Object dynamicMethod(int method) {
        // index = code - 1, so 0 gives byte 1, 2 the layout, 3 a new object, 4 a builder, 5 the
        // default and 6 the parser. Anything else, code 2 included, ends in throw null and so a
        // NullPointerException.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            // The volatile field is read once into a local, so the common path
                            // costs a single volatile read. The lock is taken only while the
                            // parser is still null.
                            MessageParser defaultParser = PARSER;
                            if (defaultParser == null) {
                                synchronized (FontVariant.class) {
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
                return new FontVariant(0);
            }
            Object[] objects = {"value_"};
            FontVariant fontVariant = DEFAULT_INSTANCE;
            return new RawMessageInfo(fontVariant, "", objects);
        }
        return (byte) 1;
    }

    /**
     * marker is never stored and the body is empty, so the result matches an object from the
     * private constructor.
     */
    public FontVariant(int marker) {
    }
}
