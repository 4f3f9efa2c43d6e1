/*
 * Carries a single long, minimumFreshnessLimitMillis_, which is public and has no getter, so it is
 * used as a plain field. A default instance is built and registered at class load, and
 * dynamicMethod maps selectors to a new instance, builder, default instance, lazily built parser,
 * field layout or the byte 1.
 */
package unnamed;

public final class FreshnessPolicy extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final FreshnessPolicy DEFAULT_INSTANCE;
    public static final int MINIMUM_FRESHNESS_LIMIT_MILLIS_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    /**
     * Every new instance starts at 0; the field accepts any long, negatives included.
     */
    public long minimumFreshnessLimitMillis_;

    static {
        FreshnessPolicy instance = new FreshnessPolicy();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefaultInstance(FreshnessPolicy.class, instance);
    }

    private FreshnessPolicy() {
    }

    /**
     * Ignores its argument and leaves the limit at 0.
     */
    public FreshnessPolicy(int i) {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {"minimumFreshnessLimitMillis_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new FreshnessPolicy();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked lazy parser: the volatile read outside the lock is the fast path,
                // and the second read inside it keeps two threads from each building a parser.
                MessageParser cachedParser = PARSER;
                if (cachedParser == null) {
                    synchronized (FreshnessPolicy.class) {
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
        // A selector that matches no case raises NullPointerException through throw null.
        throw null;

    }

}
