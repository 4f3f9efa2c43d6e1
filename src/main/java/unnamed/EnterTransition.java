/*
 * Describes an entering transition as an optional FadeInSpec and an optional SlideInTransition,
 * with presence bits 1 and 2 in bitField0_. Getters fall back to each type's DEFAULT_INSTANCE when
 * a field is null, while the has methods answer from the bits. Both are needed to tell an absent
 * part from a default one. dispatchMode gives the ProtoMessage base class the default, new
 * instances, builders and one lazily built parser.
 */
package unnamed;

public final class EnterTransition extends ProtoMessage implements ProtoMessageOrBuilder {
   private static volatile MessageParser PARSER = null;
   public static final int FADE_IN_FIELD_NUMBER = 1;
   public static final int SLIDE_IN_FIELD_NUMBER = 2;
   /**
    * Presence bits: 1 marks fadeIn_ (field 1) and 2 marks slideIn_ (field 2). The has methods only
    * read them.
    */
   private int bitField0_;
   private FadeInSpec fadeIn_;
   private SlideInTransition slideIn_;
   public static final EnterTransition DEFAULT_INSTANCE = new EnterTransition(0);

   static {
      ProtoMessage.registerDefaultInstance(EnterTransition.class, DEFAULT_INSTANCE);
   }

   private EnterTransition() {
   }

   // Used for the shared default instance and for new instances.
   public EnterTransition(int unused) {
   }

   /**
    * Never returns null: a null field yields FadeInSpec.DEFAULT_INSTANCE.
    */
   public final FadeInSpec getFadeIn() {
      FadeInSpec fadeIn = this.fadeIn_;
      if (fadeIn == null) {
         fadeIn = FadeInSpec.DEFAULT_INSTANCE;
      }

      return fadeIn;
   }

   public final SlideInTransition getSlideIn() {
      SlideInTransition slideIn = this.slideIn_;
      if (slideIn == null) {
         slideIn = SlideInTransition.DEFAULT_INSTANCE;
      }

      return slideIn;
   }

   public final boolean hasFadeIn() {
      boolean isSet;
      if ((this.bitField0_ & 1) != 0) {
         isSet = true;
      } else {
         isSet = false;
      }

      return isSet;
   }

   /**
    * Mask 2 is 1 << 1 for field 2. A value of 3 in bitField0_ would make both has methods return
    * true.
    */
   public final boolean hasSlideIn() {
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
            // After bitField0_, the field names follow field-number order: fadeIn_ (1) and then
            // slideIn_ (2).
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "fadeIn_", "slideIn_"});
         case 3:
            return new EnterTransition(0);
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Built once under the class lock. The volatile field lets later callers skip the
            // lock.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(EnterTransition.class) {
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
