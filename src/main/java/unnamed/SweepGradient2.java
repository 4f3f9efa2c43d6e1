/*
 * Sweep gradient message with a list of colour stops and two Length fields for the start and end
 * angles. The constructor sets colorStops_ to ProtoConstants.EMPTY_LIST so the count is 0 on a new
 * instance, and each angle getter falls back to Length.DEFAULT_INSTANCE when its field is unset.
 * getColorStops casts list elements to ColorStop. A default instance is registered at class load,
 * and dynamicMethod maps selectors to a new instance, builder, default instance, lazily built
 * parser, field layout or the byte 1.
 */
package unnamed;

public final class SweepGradient2 extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final int COLOR_STOPS_FIELD_NUMBER = 1;
    public static final SweepGradient2 DEFAULT_INSTANCE;
    public static final int END_ANGLE_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER;
    public static final int START_ANGLE_FIELD_NUMBER = 2;
    public int bitField0_;
    public ResourceIdList colorStops_;
    private Length endAngle_;
    private Length startAngle_;

    static {
        SweepGradient2 instance = new SweepGradient2();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(SweepGradient2.class, instance);
    }

    private SweepGradient2() {
        // Keeps colorStops_ from being null, so getColorStopsCount returns 0 instead of throwing
        // NullPointerException.
        colorStops_ = ProtoConstants.EMPTY_LIST;
    }

    public final int getColorStopsCount() {
        return colorStops_.size();
    }
    public final ColorStop getColorStops(int i) {
        // The index must lie from 0 to getColorStopsCount() - 1, and the list's get decides what
        // happens outside that range; an element of another type makes the cast throw
        // ClassCastException.
        return (ColorStop)this.colorStops_.get(i);
    }

    public final Length getEndAngle() {
        // An unset angle reads as the shared default instance, never null.
        Length value = endAngle_;
        if (value == null) {
            return Length.DEFAULT_INSTANCE;
        }
        return value;
    }

    public final Length getStartAngle() {
        Length value = startAngle_;
        if (value == null) {
            return Length.DEFAULT_INSTANCE;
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
                // Names appear in field-number order, with ColorStop.class directly after
                // colorStops_.
                Object[] objects = {"bitField0_", "colorStops_", ColorStop.class, "startAngle_", "endAngle_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new SweepGradient2();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked lazy parser: the volatile read outside the lock is the fast path,
                // and the locked re-read keeps parser creation to one.
                MessageParser cachedParser = PARSER;
                if (cachedParser == null) {
                    synchronized (SweepGradient2.class) {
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

}
