/*
 * Message with one public field, requestState_ of type TileStateInfo, beside bitField0_; there are
 * no getters, so the field is used directly. A default instance is registered at class load, and
 * dynamicMethod maps selectors to a new instance, builder, default instance, shared parser, field
 * layout or the byte 1.
 */
package unnamed;

public final class RequestStateMessage extends ProtoMessage implements ProtoMessageOrBuilder {
	public static final RequestStateMessage DEFAULT_INSTANCE;
	private static volatile MessageParser PARSER;
	public static final int REQUEST_STATE_FIELD_NUMBER = 1;
	private int bitField0_;
	public TileStateInfo requestState_;

	static {
		RequestStateMessage instance = new RequestStateMessage();
		DEFAULT_INSTANCE = instance;
		ProtoMessage.registerDefaultInstance(RequestStateMessage.class, instance);
	}

	private RequestStateMessage() {
	}

	/**
	 * Ignores its argument, which leaves requestState_ null.
	 */
	public RequestStateMessage(int i) {
	}

	@Override
	protected final Object dynamicMethod(int methodToInvoke) {
		switch (methodToInvoke - 1) {
			case 3: {
				return new RequestStateMessage();
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			case 0: {
				return (byte) 1;
			}
			case 2: {
				Object[] objects = {"bitField0_", "requestState_"};
				return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 6: {
				// Double-checked creation: only the first caller to find PARSER null under the
				// lock builds it, and all later calls reuse it.
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (RequestStateMessage.class) {
						MessageParser p = PARSER;
						if (p == null) {
							p = new DefaultInstanceParser(DEFAULT_INSTANCE);
							PARSER = p;
						}
                        return p;
					}
				}
				return parser;
			}
			case 4: {
				return new MessageBuilder(DEFAULT_INSTANCE);
			}
		}
		// Any selector without a case raises NullPointerException.
		throw null;
	}

}
