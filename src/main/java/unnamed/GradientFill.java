/*
 * One-of wrapper that holds one gradient in inner_, with innerCase_ telling which: 1 stores a
 * SweepGradient2 and 2 a LinearGradient2. Each getter checks the case before casting and otherwise
 * returns that type's default instance, and getInnerCase turns the raw case into a returned code.
 * dynamicMethod maps selectors to a new instance, builder, default instance, parser, field layout
 * or the byte 1.
 */
package unnamed;

public final class GradientFill extends ProtoMessage implements ProtoMessageOrBuilder {
	public static final GradientFill DEFAULT_INSTANCE;
	public static final int LINEAR_GRADIENT_FIELD_NUMBER = 2;
	private static volatile MessageParser PARSER;
	public static final int SWEEP_GRADIENT_FIELD_NUMBER = 1;
	private Object inner_;
	/**
	 * Public; 0 means inner_ holds nothing.
	 */
	public int innerCase_ = 0;

	static {
		GradientFill instance = new GradientFill();
		DEFAULT_INSTANCE = instance;
		ProtoMessage.registerDefaultInstance(GradientFill.class, instance);
	}

	private GradientFill() {
	}

	public final LinearGradient2 getSweepGradient() {
		if (innerCase_ == 2) {
			return (LinearGradient2) inner_;
		}
		return LinearGradient2.DEFAULT_INSTANCE;
	}

	public final SweepGradient2 getLinearGradient() {
		if (innerCase_ == 1) {
			return (SweepGradient2) inner_;
		}
		return SweepGradient2.DEFAULT_INSTANCE;
	}

	public final int getInnerCase() {
		// Remaps the stored case: 0 becomes 3, 1 and 2 are returned unchanged, and any other
		// stored value gives 0, so a stored 7 returns 0.
		switch (innerCase_) {
			case 0: {
				return 3;
			}
			case 1: {
				return 1;
			}
			case 2: {
				return 2;
			}
		}
		return 0;
	}
	@Override
	protected final Object dynamicMethod(int methodToInvoke) {
		switch (methodToInvoke - 1) {
			case 3: {
				return new GradientFill();
			}
			case 6: {
				// Builds the parser at most once under the class lock and reuses it afterwards.
				MessageParser filled = PARSER;
				if (filled == null) {
					synchronized (GradientFill.class) {
						MessageParser f = PARSER;
						if (f == null) {
							f = new DefaultInstanceParser(DEFAULT_INSTANCE);
							PARSER = f;
						}
                        return f;
					}
				}
                return filled;
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			case 0: {
				return (byte) 1;
			}
			case 2: {
				// Names the one-of pair first, then SweepGradient2.class and
				// LinearGradient2.class, in that order.
				Object[] objects = {"inner_", "innerCase_", SweepGradient2.class, LinearGradient2.class};
				return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 4: {
				return new MessageBuilder(DEFAULT_INSTANCE);
			}
		}
		throw null;

	}

}
