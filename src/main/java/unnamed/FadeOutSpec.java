/*
 * Describes a fade-out as a targetAlpha_ float, which starts at 0.0f, and an optional
 * AnimationSpec, with presence tracked in bitField0_. getAnimationSpec replaces a null spec with
 * AnimationSpec.DEFAULT_INSTANCE. The alpha is read from its public field. dispatchMode serves the
 * registered default, new instances, builders and a parser created on first request.
 */
package unnamed;

public final class FadeOutSpec extends ProtoMessage implements ProtoMessageOrBuilder {
   private static volatile MessageParser PARSER = null;
   public static final int TARGET_ALPHA_FIELD_NUMBER = 1;
   public static final int ANIMATION_SPEC_FIELD_NUMBER = 2;
   public int bitField0_;
   /**
    * A primitive float with no null state. A fresh instance reads 0.0f.
    */
   public float targetAlpha_;
   private AnimationSpec animationSpec_;
   public static final FadeOutSpec DEFAULT_INSTANCE = new FadeOutSpec(0);

   static {
      ProtoMessage.registerDefaultInstance(FadeOutSpec.class, DEFAULT_INSTANCE);
   }

   private FadeOutSpec() {
   }

   // Used for the shared default instance and for new instances.
   public FadeOutSpec(int unused) {
   }

   /**
    * The fallback is the shared default instance, so callers should not treat the result as owned
    * by this message.
    */
   public final AnimationSpec getAnimationSpec() {
      AnimationSpec animationSpec = this.animationSpec_;
      if (animationSpec == null) {
         animationSpec = AnimationSpec.DEFAULT_INSTANCE;
      }

      return animationSpec;
   }

   // Answers the message runtime's requests, selected by mode.
   @Override
   protected final Object dispatchMode(int mode) {
      switch (mode - 1) {
         case 0:
            return (byte)1;
         case 1:
            throw null;
         case 2:
            // After bitField0_, lists targetAlpha_ (field 1) and then animationSpec_ (field 2) in
            // field-number order.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "targetAlpha_", "animationSpec_"});
         case 3:
            return new FadeOutSpec(0);
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // The volatile field plus a second check under the class lock gives exactly one stored
            // parser.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(FadeOutSpec.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            throw null;
      }
   }
}
