/*
 * Holds a one-of span: either a SpanText (field 1) or a SpanStyle (field 2) in kind_, tagged by
 * kindCase_. The getters cast only when the tag matches and otherwise hand back the member type's
 * default instance. dynamicMethod answers numbered requests with the schema, a new instance, a
 * builder, the default instance or a lazily created shared parser.
 */
package unnamed;

/**
 * One span of a styled text: a text or an image.
 */
public final class Span extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final Span DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int TEXT_VALUE_FIELD_NUMBER = 1;
    public static final int STYLE_FIELD_NUMBER = 2;
    private Object kind_;
    /**
     * 0 means no member is set, and getKindCase then answers 3.
     */
    private int kindCase_ = 0;

    static {
        Span defaultInstance = new Span();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(Span.class, defaultInstance);
    }

    private Span() {
    }

    public final SpanText getTextValue() {
        if (this.kindCase_ == 1) {
            // The cast is guarded by the tag check, so kind_ must hold a SpanText whenever
            // kindCase_ is 1.
            return (SpanText) this.kind_;
        }
        return SpanText.DEFAULT_INSTANCE;
    }

    public final SpanStyle getStyle() {
        if (this.kindCase_ == 2) {
            return (SpanStyle) this.kind_;
        }
        return SpanStyle.DEFAULT_INSTANCE;
    }

    // Numbers the set member by its field number, 3 when none is set, 0 for a number this
    // class does not know.
    public final int getKindCase() {
        switch (this.kindCase_) {
            case 0:
                return 3;
            case 1:
            case 2:
                return this.kindCase_;
            default:
                return 0;
        }
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Member classes follow in field-number order, matching the case numbers 1 and 2.
                Object[] objects = {"kind_", "kindCase_", SpanText.class, SpanStyle.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Span();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Created on first request under the class lock; the volatile read lets later
                // calls return it without locking.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Span.class) {
                        parser = PARSER;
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
