/*
 * Wraps one int field, value_, and getValue passes its stored form through ProtoEnums.decodeValue.
 * A default instance is registered at class load, and dynamicMethod maps selectors to a new
 * instance, builder, default instance, shared parser, field layout or the byte 1.
 */
package unnamed;

public final class ThirdIntValue extends ProtoMessage implements ProtoMessageOrBuilder {
	public static final ThirdIntValue DEFAULT_INSTANCE;
	private static volatile MessageParser PARSER;
	public static final int VALUE_FIELD_NUMBER = 1;
	private int value_;

	static {
		ThirdIntValue instance = new ThirdIntValue();
		DEFAULT_INSTANCE = instance;
		ProtoMessage.registerDefaultInstance(ThirdIntValue.class, instance);
	}

	private ThirdIntValue() {
	}

	public ThirdIntValue(int i) {
	}

	public final int getValue() {
		// A decoded 0 comes back as 1, so the result is never 0: decoding to 0 returns 1, and
		// decoding to 5 returns 5.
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
				return new ThirdIntValue();
			}
			case 4: {
				return new MessageBuilder(DEFAULT_INSTANCE);
			}
			case 6: {
				// PARSER is checked before and inside the lock, so only one parser is ever
				// created.
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (ThirdIntValue.class) {
						MessageParser thirdval = PARSER;
						if (thirdval == null) {
							thirdval = new DefaultInstanceParser(DEFAULT_INSTANCE);
							PARSER = thirdval;
						}
                        return thirdval;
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
