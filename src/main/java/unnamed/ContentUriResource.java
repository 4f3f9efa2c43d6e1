/*
 * Message with one string field, the content URI, and no presence bit, so a URI that was set can't
 * be told apart from the initial value. It answers the same dynamicMethod codes as the other
 * messages here: schema, new instance, builder, default instance and a lazily built shared parser.
 */
package unnamed;

/**
 * An image resource given by a content URI.
 */
public final class ContentUriResource extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final ContentUriResource DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int CONTENT_URI_FIELD_NUMBER = 1;
    /**
     * Public and non-final, so callers read it directly instead of through a getter.
     */
    public String contentUri_ = "";

    static {
        ContentUriResource defaultInstance = new ContentUriResource();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(ContentUriResource.class, defaultInstance);
    }

    private ContentUriResource() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The only field name the runtime needs, since there is no presence word.
                Object[] objects = {"contentUri_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ContentUriResource();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ContentUriResource.class) {
                        parser = PARSER;
                        // Checked again under the class lock so only one parser is ever published.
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
