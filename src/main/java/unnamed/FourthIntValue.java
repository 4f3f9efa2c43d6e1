/*
 * Wraps one int field, value_, and getValue passes its stored form through ProtoEnums.decodeValue.
 * A default instance is registered at class load, and dynamicMethod maps selectors to a new
 * instance, builder, default instance, shared parser, field layout or the byte 1.
 */
package unnamed;

public final class FourthIntValue extends ProtoMessage implements ProtoMessageOrBuilder {
	public static final FourthIntValue DEFAULT_INSTANCE;
	private static volatile MessageParser PARSER;
	public static final int VALUE_FIELD_NUMBER = 1;
	private int value_;

	static {
		FourthIntValue instance = new FourthIntValue();
		DEFAULT_INSTANCE = instance;
		ProtoMessage.registerDefaultInstance(FourthIntValue.class, instance);
	}

	private FourthIntValue() {
	}

	public FourthIntValue(int i) {
	}

	public final int getValue() {
		// A decoded 0 comes back as 1, so the result is never 0: decoding to 0 returns 1, and
		// decoding to 2 returns 2.
		int ret = ProtoEnums.decodeValue(value_);
		if (ret == 0) {
			return 1;
		}
		return ret;
	}

	@Override
	protected final Object dynamicMethod(int methodToInvoke) {
		switch (methodToInvoke - 1) {
			case 5: {
				return DEFAULT_INSTANCE;
			}
			case 3: {
				return new FourthIntValue();
			}
			case 4: {
				return new MessageBuilder(DEFAULT_INSTANCE);
			}
			case 6: {
				// The volatile PARSER is checked before and inside the lock, so only one parser is
				// ever built.
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (FourthIntValue.class) {
						MessageParser intval = PARSER;
						if (intval == null) {
							intval = new DefaultInstanceParser(DEFAULT_INSTANCE);
							PARSER = intval;
						}
                        return intval;
					}
				}
				return parser;
			}
			case 0: return (byte) 1;
			case 2: {
				Object[] objects = {"value_"};
				return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
		}
		// Unknown selectors raise NullPointerException through throw null.
		throw null;
	}

}
