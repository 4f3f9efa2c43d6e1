/*
 * Mirrors the entering transition for the exit side: an optional FadeOutSpec and an optional
 * SlideOutTransition, with presence bits 1 and 2 in bitField0_. The get methods turn a null field
 * into that type's shared DEFAULT_INSTANCE. hasFadeOut and hasSlideOut report whether the matching
 * bit is set. dispatchMode supplies the registered default, fresh instances, builders and a parser
 * that is created once.
 */
package unnamed;

public final class ExitTransition extends ProtoMessage implements ProtoMessageOrBuilder {
   private static volatile MessageParser PARSER = null;
   public static final int FADE_OUT_FIELD_NUMBER = 1;
   public static final int SLIDE_OUT_FIELD_NUMBER = 2;
   /**
    * Bit 1 tracks fadeOut_ and bit 2 tracks slideOut_. Nothing in this class sets them.
    */
   private int bitField0_;
   private FadeOutSpec fadeOut_;
   private SlideOutTransition slideOut_;
   public static final ExitTransition DEFAULT_INSTANCE = new ExitTransition(0);

   static {
      ProtoMessage.registerDefaultInstance(ExitTransition.class, DEFAULT_INSTANCE);
   }

   private ExitTransition() {
   }

   // Used for the shared default instance and for new instances.
   public ExitTransition(int unused) {
   }

   public final FadeOutSpec getFadeOut() {
      FadeOutSpec fadeOut = this.fadeOut_;
      if (fadeOut == null) {
         fadeOut = FadeOutSpec.DEFAULT_INSTANCE;
      }

      return fadeOut;
   }

   /**
    * A null slideOut_ yields SlideOutTransition.DEFAULT_INSTANCE, so callers can chain calls
    * without a null check.
    */
   public final SlideOutTransition getSlideOut() {
      SlideOutTransition slideOut = this.slideOut_;
      if (slideOut == null) {
         slideOut = SlideOutTransition.DEFAULT_INSTANCE;
      }

      return slideOut;
   }

   /**
    * True only when bit 1 is set. For example, bitField0_ == 2 gives false here and true from
    * hasSlideOut.
    */
   public final boolean hasFadeOut() {
      boolean isSet;
      if ((this.bitField0_ & 1) != 0) {
         isSet = true;
      } else {
         isSet = false;
      }

      return isSet;
   }

   public final boolean hasSlideOut() {
      boolean isSet;
      if ((this.bitField0_ & 2) != 0) {
         isSet = true;
      } else {
         isSet = false;
      }

      return isSet;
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
            // Lists bitField0_ first, then fadeOut_ (field 1) and slideOut_ (field 2) in
            // field-number order.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "fadeOut_", "slideOut_"});
         case 3:
            return new ExitTransition(0);
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // A fast path without locking once PARSER is set. The re-check inside the lock
            // prevents a second parser from being built.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(ExitTransition.class) {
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
