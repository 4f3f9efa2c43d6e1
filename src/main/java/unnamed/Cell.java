package unnamed;

/**
 * An empty cell: its two dimensions and its modifiers.
 */
public final class Cell extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final Cell DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int ENTER_ANIMATION_FIELD_NUMBER = 1;
    public static final int EXIT_ANIMATION_FIELD_NUMBER = 2;
    public static final int COMPONENT_FIELD_NUMBER = 3;
    /**
     * Presence bits of the three message fields.
     */
    public int bitField0_;
    private CellAnimation enterAnimation_;
    private CellAnimation exitAnimation_;
    private Component component_;

    static {
        Cell defaultInstance = new Cell();
        DEFAULT_INSTANCE = defaultInstance;
        // Runs after DEFAULT_INSTANCE is set, so the registered default and the public field are
        // the same object.
        ProtoMessage.registerDefaultInstance(Cell.class, defaultInstance);
    }

    private Cell() {
    }

    public final CellAnimation getEnterAnimation() {
        CellAnimation value = this.enterAnimation_;
        return value == null ? CellAnimation.DEFAULT_INSTANCE : value;
    }

    public final CellAnimation getExitAnimation() {
        CellAnimation value = this.exitAnimation_;
        return value == null ? CellAnimation.DEFAULT_INSTANCE : value;
    }

    public final Component getComponent() {
        Component value = this.component_;
        return value == null ? Component.DEFAULT_INSTANCE : value;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        // Code n is handled as case n-1: codes 1, 3, 4, 5, 6 and 7 give the byte 1, the field
        // table, a new Cell, a builder, the default and the parser; others throw
        // NullPointerException via throw null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "enterAnimation_", "exitAnimation_", "component_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Cell();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Double-checked: the volatile read skips the lock once set, and the second read
                // under the class lock keeps racing threads to one parser.
                if (parser == null) {
                    synchronized (Cell.class) {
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
