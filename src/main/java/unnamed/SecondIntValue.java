/*
 * Wraps one int field, value_, and getValue converts its stored form through
 * ProtoEnums.decodeSecond. A default instance is registered at class load, and dynamicMethod maps
 * selectors to a new instance, builder, default instance, shared parser, field layout or the byte
 * 1.
 */
package unnamed;

public final class SecondIntValue extends ProtoMessage implements ProtoMessageOrBuilder {
	public static final SecondIntValue DEFAULT_INSTANCE;
	private static volatile MessageParser PARSER;
	public static final int VALUE_FIELD_NUMBER = 1;
	private int value_;

	static {
		SecondIntValue instance = new SecondIntValue();
		DEFAULT_INSTANCE = instance;
		ProtoMessage.registerDefaultInstance(SecondIntValue.class, instance);
	}

	private SecondIntValue() {
	}

	public SecondIntValue(int i) {
	}

	public final int getValue() {
		// A decoded 0 is reported as 1, so callers never get 0: decoding to 0 gives 1, and
		// decoding to 4 gives 4.
		int ret = ProtoEnums.decodeSecond(value_);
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
				return new SecondIntValue();
			}
			case 0: {
				return (byte) 1;
			}
			case 6: {
				// The parser is built once under the class lock, and the volatile field publishes
				// it to every thread.
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (SecondIntValue.class) {
						MessageParser lockedParser = PARSER;
						if (lockedParser == null) {
							lockedParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
							PARSER = lockedParser;
						}
                        return lockedParser;
					}
				}
				return parser;
			}
			case 2: {
				Object[] objects = {"value_"};
				return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 4: {
				return new MessageBuilder(DEFAULT_INSTANCE);
			}
		}
		throw null;
	}

}
