/*
 * Linear gradient message with a list of colour stops and four Coordinate fields for the start and
 * end x and y. The constructor sets colorStops_ to ProtoConstants.EMPTY_LIST so getColorStopsCount
 * works on a fresh instance, and each Coordinate getter returns Coordinate.DEFAULT_INSTANCE when
 * its field is unset, so no getter returns null. A default instance is registered at class load,
 * and dynamicMethod maps selectors to a new instance, builder, default instance, lazily built
 * parser, field layout or the byte 1.
 */
package unnamed;

public final class LinearGradient2 extends ProtoMessage implements ProtoMessageOrBuilder {
    /**
     * Field numbers run stops 1, start x 2, start y 3, end x 4 and end y 5, which differs from the
     * order the constants are declared in.
     */
    public static final int COLOR_STOPS_FIELD_NUMBER = 1;
    public static final LinearGradient2 DEFAULT_INSTANCE;
    public static final int END_X_FIELD_NUMBER = 4;
    public static final int END_Y_FIELD_NUMBER = 5;
    private static volatile MessageParser PARSER;
    public static final int START_X_FIELD_NUMBER = 2;
    public static final int START_Y_FIELD_NUMBER = 3;
    public int bitField0_;
    /**
     * Public; it is not null after construction because the constructor assigns EMPTY_LIST.
     */
    public ResourceIdList colorStops_;
    private Coordinate endX_;
    private Coordinate endY_;
    private Coordinate startX_;
    private Coordinate startY_;

    static {
        LinearGradient2 instance = new LinearGradient2();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(LinearGradient2.class, instance);
    }

    private LinearGradient2() {
        // Without this assignment the field would start null, and getColorStopsCount would throw
        // NullPointerException.
        colorStops_ = ProtoConstants.EMPTY_LIST;
    }

    public final int getColorStopsCount() {
        return colorStops_.size();
    }

    public final Coordinate getEndX() {
        Coordinate value = endX_;
        // An unset coordinate reads as the shared default instance, so callers can chain getters
        // without null checks.
        if (value == null) {
            return Coordinate.DEFAULT_INSTANCE;
        }
        return value;
    }

    public final Coordinate getEndY() {
        Coordinate value = endY_;
        if (value == null) {
            return Coordinate.DEFAULT_INSTANCE;
        }
        return value;
    }

    public final Coordinate getStartX() {
        Coordinate value = startX_;
        if (value == null) {
            return Coordinate.DEFAULT_INSTANCE;
        }
        return value;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Names appear in field-number order, with ColorStop.class placed directly after
                // colorStops_.
                Object[] objects = {"bitField0_", "colorStops_", ColorStop.class, "startX_", "startY_", "endX_", "endY_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new LinearGradient2();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // The volatile PARSER is read once outside the lock and once inside it, so a
                // single parser is created and then shared.
                MessageParser cachedParser = PARSER;
                if (cachedParser == null) {
                    synchronized (LinearGradient2.class) {
                        MessageParser parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                        return parser;
                    }
                }
                return cachedParser;
            }
        }
        // Unknown selectors raise NullPointerException through throw null.
        throw null;

    }

    /**
     * Although it sits after dynamicMethod, getStartY follows the same default-on-null rule as the
     * other Coordinate getters.
     */
    public final Coordinate getStartY() {
        Coordinate value = startY_;
        if (value == null) {
            return Coordinate.DEFAULT_INSTANCE;
        }
        return value;
    }

}
