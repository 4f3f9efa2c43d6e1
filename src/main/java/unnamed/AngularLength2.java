/*
 * A message holding at most one of two members, a Length or a FloatOption. kind_ is the shared
 * value slot and kindCase_ records which field number fills it, with 0 meaning empty. Getters
 * check kindCase_ and hand back the member type's default instance when their member is not the
 * one set. A default instance registered at class load supplies new instances, builders and a
 * lazily made parser through dynamicMethod.
 */
package unnamed;

/**
 * Angular length of an arc element: a length in degrees or an effect weight.
 */
public final class AngularLength2 extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final AngularLength2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int LENGTH_FIELD_NUMBER = 1;
    public static final int FLOAT_OPTION_FIELD_NUMBER = 2;
    /**
     * Typed as Object because it holds either member; kindCase_ says which, so casts must follow a
     * case check.
     */
    private Object kind_;
    private int kindCase_ = 0;

    static {
        AngularLength2 defaultInstance = new AngularLength2();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(AngularLength2.class, defaultInstance);
    }

    private AngularLength2() {
    }

    /**
     * When kindCase_ is 0 or 2 this yields Length.DEFAULT_INSTANCE, so reading the wrong member
     * gives a default instead of a failed cast.
     */
    public final Length getLength() {
        if (this.kindCase_ == 1) {
            return (Length) this.kind_;
        }
        return Length.DEFAULT_INSTANCE;
    }

    public final FloatOption getFloatOption() {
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
        // Numbers count from 1. Request 1 returns the flag 1, 3 the field info, 4 an empty
        // message, 5 a builder, 6 the default instance and 7 the parser. Request 2 and unknown
        // numbers throw a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Value field, case field, then member classes ordered by field number: Length for
                // 1, FloatOption for 2.
                Object[] objects = {"kind_", "kindCase_", Length.class, FloatOption.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new AngularLength2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile read skips the lock once set, and the
                // second read under the lock stops two threads from each building a parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (AngularLength2.class) {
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
