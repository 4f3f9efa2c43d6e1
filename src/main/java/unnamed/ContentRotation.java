/*
 * Pairs a NodeSpec content message with a BoolProperty flag named rotateContents, both optional
 * and read through getters that return default instances in place of null. Its static default,
 * volatile PARSER and dispatchMethod follow the same lifecycle as the other messages: the default
 * is registered at class load and the parser is built on first request.
 */
package unnamed;

public final class ContentRotation extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 1;
    public static final ContentRotation DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int ROTATE_CONTENTS_FIELD_NUMBER = 2;
    private int bitField0_;
    private NodeSpec content_;
    private BoolProperty rotateContents_;

    static {
        ContentRotation contentRotation = new ContentRotation(0);
        DEFAULT_INSTANCE = contentRotation;
        ProtoMessage.registerDefaultInstance(ContentRotation.class, contentRotation);
    }

    private ContentRotation() {
    }

    public final NodeSpec getContent() {
        NodeSpec content = this.content_;
        // An unset content_ yields NodeSpec.DEFAULT_INSTANCE, so this getter alone cannot tell an
        // absent field from an empty one.
        return content == null ? NodeSpec.DEFAULT_INSTANCE : content;
    }

    public final BoolProperty getRotateContents() {
        BoolProperty rotateContents = this.rotateContents_;
        return rotateContents == null ? BoolProperty.DEFAULT_INSTANCE : rotateContents;
    }

    @Override // unnamed.ProtoMessage
    protected final Object dispatchMethod(int method) {
        MessageParser parser;
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The names follow bitField0_ in field-number order: content_ is 1 and
                // rotateContents_ is 2, matching the constants above.
                return new MessageFieldInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "content_", "rotateContents_"});
            case 3:
                return new ContentRotation(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Fast path: once PARSER is set, reading the volatile field returns it without
                // taking the lock.
                MessageParser current = PARSER;
                if (current != null) {
                    return current;
                }
                synchronized (ContentRotation.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    // Used to create the default and new instances.
    public ContentRotation(int marker) {
    }
}
