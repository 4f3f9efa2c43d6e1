/*
 * Message type holding one field, androidActivity_ of type ClassKey, next to a bitField0_ word;
 * both fields are public and the class has no getters. A single default instance is built and
 * registered when the class loads, and dynamicMethod maps a selector to a new instance, builder,
 * default instance, shared parser, field layout or the byte 1.
 */
package unnamed;

public final class AndroidActivityMessage extends ProtoMessage implements ProtoMessageOrBuilder {
	public static final int ANDROID_ACTIVITY_FIELD_NUMBER = 1;
	public static final AndroidActivityMessage DEFAULT_INSTANCE;
	private static volatile MessageParser PARSER;
	public ClassKey androidActivity_;
	public int bitField0_;

	static {
		// Runs at class load, so DEFAULT_INSTANCE exists and is registered before any
		// dynamicMethod call can return it.
		AndroidActivityMessage instance = new AndroidActivityMessage();
		DEFAULT_INSTANCE = instance;
		ProtoMessage.registerDefaultInstance(AndroidActivityMessage.class, instance);
	}

	private AndroidActivityMessage() {
	}

	public AndroidActivityMessage(int i) {
	}

	@Override
	protected final Object dynamicMethod(int methodToInvoke) {
		// The selector is shifted down by one before the switch, so case 6 answers selector 7; a
		// selector with no case reaches throw null, which raises NullPointerException.
		switch (methodToInvoke - 1) {
			case 3: {
				return new AndroidActivityMessage();
			}
			case 6: {
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (AndroidActivityMessage.class) {
						MessageParser builtParser = PARSER;
						if (builtParser == null) {
							builtParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
							PARSER = builtParser;
						}
						return builtParser;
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
				Object[] objects = {"bitField0_", "androidActivity_"};
				return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 4: {
				return new MessageBuilder(DEFAULT_INSTANCE);
			}
		}
		throw null;
	}

}
