/*
 * Message type with no fields: it keeps only the registered default instance and a lazily built
 * parser, and dynamicMethod maps selectors to a new instance, builder, default instance, parser,
 * field layout without field names, or the byte 1.
 */
package unnamed;

public final class EmptyMessage2 extends ProtoMessage implements ProtoMessageOrBuilder {
	public static final EmptyMessage2 DEFAULT_INSTANCE;
	private static volatile MessageParser PARSER;

	static {
		EmptyMessage2 instance = new EmptyMessage2();
		DEFAULT_INSTANCE = instance;
		ProtoMessage.registerDefaultInstance(EmptyMessage2.class, instance);
	}

	private EmptyMessage2() {
	}

	public EmptyMessage2(int i) {
	}

	@Override
	protected final Object dynamicMethod(int methodToInvoke) {
		switch (methodToInvoke - 1) {
			case 0: {
				return (byte) 1;
			}
			case 2: {
				// Passes null instead of a field-name array, matching a type that declares no
				// fields.
				return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
			}
			case 4: {
				return new MessageBuilder(DEFAULT_INSTANCE);
			}
			case 3: {
				return new EmptyMessage2();
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			case 6: {
				// Double-checked creation through the volatile PARSER makes all callers share the
				// one parser built first.
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (EmptyMessage2.class) {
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
		}
		throw null;
	}

}
