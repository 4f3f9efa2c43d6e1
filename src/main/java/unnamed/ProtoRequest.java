/*
 * Message asking for a named value, carrying an optional ProtoPart start position and a tag,
 * exposed through dynamicMethod. presence records which of the three fields were set. Strings
 * default to the empty string and the part to null, so readers must check presence or null before
 * using part. The static block registers the one default instance, and newBuilder starts from it.
 */
package unnamed;

/**
 * A request for a named value with its start position and a tag. Bits 1, 2 and 4 of
 * presence mark name, part and tag as set.
 */
public final class ProtoRequest extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final ProtoRequest DEFAULT;
    private static volatile MessageParser PARSER;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int PART_FIELD_NUMBER = 2;
    public static final int TAG_FIELD_NUMBER = 3;
    public int presence;
    public String name = "";
    /**
     * Stays null until set, unlike the two strings; bit 2 of presence tells whether it was set.
     */
    public ProtoPart part;
    public String tag = "";

    static {
        ProtoRequest defaultInstance = new ProtoRequest();
        DEFAULT = defaultInstance;
        ProtoMessage.registerDefaultInstance(ProtoRequest.class, defaultInstance);
    }

    private ProtoRequest() {
    }

    public static MessageBuilder newBuilder() {
        // Builders copy from DEFAULT, so name and tag start as empty strings.
        return DEFAULT.createBuilder();
    }

    // The value asked for is the one named by the request.
    public final String getValue() {
        return this.name;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The order presence, name, part, tag follows field numbers 1 to 3.
                Object[] objects = {"presence", "name", "part", "tag"};
                return new RawMessageInfo(DEFAULT, "", objects);
            case 3:
                return new ProtoRequest();
            case 4:
                return new MessageBuilder(DEFAULT);
            case 5:
                return DEFAULT;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoRequest.class) {
                        // Checked again under the lock so only one parser is ever created and
                        // published through the volatile field.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT);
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
