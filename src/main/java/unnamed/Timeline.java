/*
 * Message holding one repeated field of Validity entries. The list starts as the shared
 * ProtoConstants.EMPTY_LIST, and the static block registers the default instance. dynamicMethod
 * gives the runtime schema info, new instances, builders and a lazily created parser.
 */
package unnamed;

public final class Timeline extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final Timeline DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int TIMELINE_ENTRIES_FIELD_NUMBER = 1;
    /**
     * Every new instance starts out sharing this one empty list object.
     */
    public ResourceIdList timelineEntries_ = ProtoConstants.EMPTY_LIST;

    static {
        Timeline timeline = new Timeline();
        DEFAULT_INSTANCE = timeline;
        ProtoMessage.registerDefaultInstance(Timeline.class, timeline);
    }

    private Timeline() {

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
                                // Reads the volatile field once; the synchronized recheck keeps
                                // two threads from each publishing a parser.
                                MessageParser parser = PARSER;
                                if (parser == null) {
                                    synchronized (Timeline.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            throw null;
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new MessageBuilder(DEFAULT_INSTANCE);
                    }
                } else {
                    // New instances use the private constructor, so each one begins with the
                    // shared empty list.
                    return new Timeline();
                }
            } else {
                // Validity.class follows the field name, which ties the list entries to the
                // Validity message type.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"timelineEntries_", Validity.class});
            }
        } else {
            return (byte) 1;
        }
    }
}
