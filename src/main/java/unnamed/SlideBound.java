/*
 * Holds a one-of choice between a ParentBound (case 1) and a LinearBound (case 2), keeping the
 * chosen message in inner_ and its case number in innerCase_. Each getter checks innerCase_ before
 * casting, and getBoundCase converts the stored case into a result where 3 means nothing is set.
 */
package unnamed;

public final class SlideBound extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final int LINEAR_BOUND_FIELD_NUMBER = 2;
    public static final int PARENT_BOUND_FIELD_NUMBER = 1;
    public static final SlideBound DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private Object inner_;
    private int innerCase_;


    static {
        SlideBound slideBound = new SlideBound();
        DEFAULT_INSTANCE = slideBound;
        ProtoMessage.registerDefaultInstance(SlideBound.class, slideBound);
    }

    private SlideBound() {
        // Case 0 is the empty state, so a new or default instance reports 3 from getBoundCase and
        // default sub-messages from both getters.
        this.innerCase_ = 0;
    }

    public final LinearBound getLinearBound() {
        // The cast is guarded by the case check; reading the other branch returns
        // LinearBound.DEFAULT_INSTANCE instead of failing.
        if (this.innerCase_ == 2) {
            return (LinearBound) this.inner_;
        }
        return LinearBound.DEFAULT_INSTANCE;
    }

    public final ParentBound getParentBound() {
        if (this.innerCase_ == 1) {
            return (ParentBound) this.inner_;
        }
        return ParentBound.DEFAULT_INSTANCE;
    }

    public final int getBoundCase() {
        int i = this.innerCase_;
        if (i != 0) {
            // Worked cases: innerCase_ 1 gives 1, 2 gives 2, 0 gives 3 (handled below), and any
            // other value gives 0.
            return i != 1 ? i != 2 ? 0 : 2 : 1;
        }
        return 3;
    }

    // Answers the runtime's per-operation requests: initialization flag, schema, new instance, builder, default instance, parser.
    @Override
    protected final Object dispatchMode(int methodToCall) {
        switch (methodToCall - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // The two classes after inner_ and innerCase_ list the one-of's message types in
                // field order: ParentBound (1), then LinearBound (2).
                Object[] objects = new Object[]{"inner_", "innerCase_", ParentBound.class, LinearBound.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new SlideBound();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SlideBound.class) {
                        MessageParser lockedParser = PARSER;
                        MessageParser resultParser;
                        if (lockedParser == null) {
                            resultParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = resultParser;
                        } else {
                            resultParser = lockedParser;
                        }
                        return resultParser;
                    }
                }
                return parser;
            }
        }
        throw null;
    }
}
