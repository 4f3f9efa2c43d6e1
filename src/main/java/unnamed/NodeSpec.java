/*
 * Defines a message in the protobuf-lite pattern whose one-of holds at most one of eight element
 * messages. inner_ stores the set member and innerCase_ its field number, 0 when none is set. Each
 * typed getter checks innerCase_ before casting and otherwise returns that type's default
 * instance. Several getters are second names for others and return the same objects, and
 * getKindCase maps innerCase_ onto a number callers can switch on.
 */
package unnamed;

/**
 * A layout element: one of the element kinds.
 */
public final class NodeSpec extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final NodeSpec DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int TABLE_CELL_FIELD_NUMBER = 1;
    public static final int TABLE_COLUMN_FIELD_NUMBER = 2;
    public static final int TABLE_ROW_FIELD_NUMBER = 3;
    public static final int CELL_FIELD_NUMBER = 4;
    public static final int CONTROL_FIELD_NUMBER = 5;
    public static final int IMAGE_STYLE_FIELD_NUMBER = 6;
    public static final int PAGE_LAYOUT_FIELD_NUMBER = 7;
    public static final int STYLED_TEXT_FIELD_NUMBER = 8;
    /**
     * Holds the set member itself; always read it through a getter, since its type depends on
     * innerCase_.
     */
    public Object inner_;
    /**
     * Starts at 0, so a new or default NodeSpec has no member set and every getter returns a
     * default instance.
     */
    public int innerCase_ = 0;

    static {
        NodeSpec defaultInstance = new NodeSpec();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(NodeSpec.class, defaultInstance);
    }

    private NodeSpec() {
    }

    public final TableCell getTableCell() {
        // Example: with a StyledText set, innerCase_ is 8, this test fails and the TableCell
        // default comes back instead of a ClassCastException from the cast.
        if (this.innerCase_ == 1) {
            return (TableCell) this.inner_;
        }
        return TableCell.DEFAULT_INSTANCE;
    }

    /**
     * Same result as getTableCell: the field-1 member or its default.
     */
    public final TableCell getColumn() {
        return getTableCell();
    }

    /**
     * Another name for getTableCell, not a getter for whichever member happens to be set.
     */
    public final TableCell getInner() {
        return getTableCell();
    }

    public final TableColumn getTableColumn() {
        if (this.innerCase_ == 2) {
            return (TableColumn) this.inner_;
        }
        return TableColumn.DEFAULT_INSTANCE;
    }

    /**
     * Same result as getTableColumn, field 2.
     */
    public final TableColumn getRow() {
        return getTableColumn();
    }

    public final TableRow getTableRow() {
        if (this.innerCase_ == 3) {
            return (TableRow) this.inner_;
        }
        return TableRow.DEFAULT_INSTANCE;
    }

    public final TableRow getGroup() {
        return getTableRow();
    }

    public final Cell getCell() {
        if (this.innerCase_ == 4) {
            return (Cell) this.inner_;
        }
        return Cell.DEFAULT_INSTANCE;
    }

    public final Control getControl() {
        if (this.innerCase_ == 5) {
            return (Control) this.inner_;
        }
        return Control.DEFAULT_INSTANCE;
    }

    public final ImageStyle getImageStyle() {
        if (this.innerCase_ == 6) {
            return (ImageStyle) this.inner_;
        }
        return ImageStyle.DEFAULT_INSTANCE;
    }

    public final PageLayout getPageLayout() {
        if (this.innerCase_ == 7) {
            return (PageLayout) this.inner_;
        }
        return PageLayout.DEFAULT_INSTANCE;
    }

    public final PageLayout getPage() {
        return getPageLayout();
    }

    public final StyledText getStyledText() {
        if (this.innerCase_ == 8) {
            return (StyledText) this.inner_;
        }
        return StyledText.DEFAULT_INSTANCE;
    }

    // Numbers the set member by its field number, 9 when none is set, 0 for a number this
    // class does not know.
    public final int getKindCase() {
        // Example: innerCase_ 0 gives 9, innerCase_ 6 gives 6 and a stray 12 gives 0, so 0 must
        // not be read as "none set".
        switch (this.innerCase_) {
            case 0:
                return 9;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return this.innerCase_;
            default:
                return 0;
        }
    }

    public final int getKind() {
        return getKindCase();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // After the two storage names come the member classes in field-number order, 1 to
                // 8, matching the cases the getters test.
                Object[] objects = {"inner_", "innerCase_", TableCell.class, TableColumn.class, TableRow.class, Cell.class, Control.class, ImageStyle.class, PageLayout.class, StyledText.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new NodeSpec();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (NodeSpec.class) {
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
