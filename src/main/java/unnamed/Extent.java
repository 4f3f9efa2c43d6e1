/*
 * Holds a oneof with two members, a Dimension under field 1 or a FloatOption under field 2, kept
 * in one Object field while kindCase_ tells which one is set. The getters check the case before
 * casting, so asking for the unset member returns that type's default instance instead of failing.
 */
package unnamed;

/**
 * Width or height of an image: a distance or an effect weight.
 */
public final class Extent extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final Extent DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int DISTANCE_FIELD_NUMBER = 1;
    public static final int EFFECT_FIELD_NUMBER = 2;
    /**
     * kind_ holds whichever member is set; kindCase_ is that member's field number, or 0 when none
     * is set.
     */
    private Object kind_;
    private int kindCase_ = 0;

    static {
        Extent defaultInstance = new Extent();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(Extent.class, defaultInstance);
    }

    private Extent() {
    }

    /**
     * Example: with kindCase_ 2, getDistance returns Dimension.DEFAULT_INSTANCE rather than
     * casting the FloatOption.
     */
    public final Dimension getDistance() {
        if (this.kindCase_ == 1) {
            return (Dimension) this.kind_;
        }
        return Dimension.DEFAULT_INSTANCE;
    }

    public final FloatOption getEffect() {
        if (this.kindCase_ == 2) {
            return (FloatOption) this.kind_;
        }
        return FloatOption.DEFAULT_INSTANCE;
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
                // Schema order: the oneof value and case fields first, then the member classes in
                // field-number order, Dimension for 1 and FloatOption for 2.
                Object[] objects = {"kind_", "kindCase_", Dimension.class, FloatOption.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Extent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created once, under the class lock; later reads of the volatile
                // field need no lock.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Extent.class) {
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
