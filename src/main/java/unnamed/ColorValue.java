/*
 * Colour value that holds either an ARGB int in the optionalArgb_ one-of slot (case 1) or nothing,
 * plus a dynamicValue_ message. The public Integer constructor fills the slot; getArgb reads it by
 * case and returns 0 when it is unset, while getDynamicValue falls back to
 * DynamicValue.DEFAULT_INSTANCE. hasArgb reads bit 0 of bitField0_. dynamicMethod maps selectors
 * to a new instance, builder, default instance, lazily built parser, field layout or the byte 1.
 */
package unnamed;

public final class ColorValue extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final int ARGB_FIELD_NUMBER = 1;
    public static final ColorValue DEFAULT_INSTANCE;
    public static final int DYNAMIC_VALUE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private DynamicValue dynamicValue_;
    private Object optionalArgb_;
    /**
     * Public and starting at 0; the value 1 marks that optionalArgb_ holds an Integer.
     */
    public int optionalArgbCase_ = 0;

    static {
        ColorValue instance = new ColorValue();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefaultInstance(ColorValue.class, instance);
    }

    private ColorValue() {
    }

    /** A colour value holding the ARGB colour, or no colour when it is null. */
    public ColorValue(Integer argb) {
        // A null argument leaves the case at 0, so getArgb then returns 0; new ColorValue(5)
        // stores the boxed 5 and sets case 1.
        if (argb != null) {
            optionalArgb_ = argb;
            optionalArgbCase_ = 1;
        }
    }

    public final int getArgb() {
        if (optionalArgbCase_ == 1) {
            // Case 1 is set only by the constructor, and always together with an Integer, so this
            // cast matches what was stored.
            return (Integer) optionalArgb_;
        }
        // An unset ARGB reads as 0, the same as a stored 0; compare optionalArgbCase_ to tell them
        // apart.
        return 0;
    }

    public final DynamicValue getDynamicValue() {
        DynamicValue val = dynamicValue_;
        if (val == null) {
            return DynamicValue.DEFAULT_INSTANCE;
        }
        return val;
    }

    public final boolean hasArgb() {
        // Tests bit 0 of bitField0_ only.
        return (bitField0_ & 1) != 0;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 3: {
                return new ColorValue();
            }
            case 6: {
                // PARSER is read once without the lock and again under it, so at most one parser
                // is built and then shared.
                MessageParser cachedParser = PARSER;
                if (cachedParser == null) {
                    synchronized (ColorValue.class) {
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
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {"optionalArgb_", "optionalArgbCase_", "bitField0_", "dynamicValue_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
        }
        // Any selector without a case reaches throw null, which raises NullPointerException.
        throw null;

    }

}
