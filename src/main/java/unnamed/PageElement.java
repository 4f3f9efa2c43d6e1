/*
 * Holds at most one of several element kinds at a time in inner_, with innerCase_ recording which:
 * 1 text (TextStyle), 2 line (LineStyle), 3 spacer (BorderStyle), 4 adapter (ContentRotation), and
 * 0 for none. Each typed getter casts inner_ only when innerCase_ matches and otherwise returns
 * that type's default instance. getInnerKind turns the stored case into a kind number for callers,
 * and dispatchMethod gives the base the one-of layout, instances and a shared parser.
 */
package unnamed;

public final class PageElement extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final int ADAPTER_FIELD_NUMBER = 4;
    public static final int DASHED_LINE_FIELD_NUMBER = 5;
    public static final PageElement DEFAULT_INSTANCE;
    public static final int LINE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int SPACER_FIELD_NUMBER = 3;
    public static final int TEXT_FIELD_NUMBER = 1;
    public Object inner_;
    /**
     * 0 means no element is set, so a fresh or default PageElement reports kind 6 from
     * getInnerKind.
     */
    public int innerCase_ = 0;

    static {
        // Uses the private no-arg constructor, unlike the sibling messages, which pass a marker
        // int.
        PageElement pageElement = new PageElement();
        DEFAULT_INSTANCE = pageElement;
        ProtoMessage.registerDefaultInstance(PageElement.class, pageElement);
    }

    private PageElement() {
    }

    public final ContentRotation getAdapter() {
        if (this.innerCase_ == 4) {
            return (ContentRotation) this.inner_;
        }
        return ContentRotation.DEFAULT_INSTANCE;
    }

    public final LineStyle getLine() {
        if (this.innerCase_ == 2) {
            return (LineStyle) this.inner_;
        }
        return LineStyle.DEFAULT_INSTANCE;
    }

    public final BorderStyle getSpacer() {
        if (this.innerCase_ == 3) {
            return (BorderStyle) this.inner_;
        }
        return BorderStyle.DEFAULT_INSTANCE;
    }

    public final TextStyle getText() {
        if (this.innerCase_ == 1) {
            return (TextStyle) this.inner_;
        }
        return TextStyle.DEFAULT_INSTANCE;
    }

    @Override // unnamed.ProtoMessage
    protected final Object dispatchMethod(int method) {
        MessageParser parser;
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The classes come in the same order as case numbers 1 to 5 used by the getters,
                // with LineStyle2 last for case 5.
                return new MessageFieldInfo(DEFAULT_INSTANCE, "", new Object[]{"inner_", "innerCase_", TextStyle.class, LineStyle.class, BorderStyle.class, ContentRotation.class, LineStyle2.class});
            case 3:
                return new PageElement();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser current = PARSER;
                if (current != null) {
                    return current;
                }
                synchronized (PageElement.class) {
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

    public final boolean hasAdapter() {
        return this.innerCase_ == 4;
    }

    /**
     * Cases 1 to 5 pass through unchanged, 0 (unset) becomes 6, and any other stored value becomes
     * 0; for example, innerCase_ 3 returns 3, while 9 returns 0.
     */
    public final int getInnerKind() {
        int i = this.innerCase_;
        if (i == 0) {
            return 6;
        }
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 2;
        }
        if (i == 3) {
            return 3;
        }
        if (i == 4) {
            return 4;
        }
        if (i != 5) {
            return 0;
        }
        return 5;
    }
}
