/*
 * Wraps one int field, value_, whose stored form is turned into the returned value by
 * ProtoEnums.decodeValue. A default instance is registered at class load, and dynamicMethod maps
 * selectors to a new instance, builder, default instance, shared parser, field layout or the byte
 * 1.
 */
package unnamed;

public final class FirstIntValue extends ProtoMessage implements ProtoMessageOrBuilder {
	public static final FirstIntValue DEFAULT_INSTANCE;
	private static volatile MessageParser PARSER;
	public static final int VALUE_FIELD_NUMBER = 1;
	private int value_;

	static {
		FirstIntValue instance = new FirstIntValue();
		DEFAULT_INSTANCE = instance;
		ProtoMessage.registerDefaultInstance(FirstIntValue.class, instance);
	}

	private FirstIntValue() {
	}

	public FirstIntValue(int i) {
	}

	public final int getValue() {
		// A decoded 0 is reported as 1, so getValue never returns 0: a decode result of 0 gives 1,
		// and a result of 3 gives 3.
		int ret = ProtoEnums.decodeValue(value_);
		if (ret == 0) {
			return 1;
		}
		return ret;
	}

	@Override
	protected final Object dynamicMethod(int methodToInvoke) {
		switch (methodToInvoke - 1) {
			case 3: {
				return new FirstIntValue();
			}
			case 6: {
				// The parser is created once under the class lock and reused by every later call.
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (FirstIntValue.class) {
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
			case 5: {
				return DEFAULT_INSTANCE;
			}
			case 0: {
				return (byte) 1;
			}
			case 2: {
				Object[] objects = {"value_"};
				return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 4: {
				return new MessageBuilder(DEFAULT_INSTANCE);
			}
		}
		// Unknown selectors raise NullPointerException through throw null.
		throw null;
	}

}
