/*
 * Pairs two Dimension values, x_ and y_, as one message with a presence word bitField0_. There are
 * no getters, so callers read the public fields, which start out null. dispatchMode serves the
 * registered default, new instances, builders and a parser created on first use.
 */
package unnamed;

public final class CornerRadius extends ProtoMessage implements ProtoMessageOrBuilder {
   private static volatile MessageParser PARSER = null;
   public static final int X_FIELD_NUMBER = 1;
   public static final int Y_FIELD_NUMBER = 2;
   public int bitField0_;
   public Dimension x_;
   public Dimension y_;
   /**
    * Created before the static block runs, because static initializers run top to bottom, so
    * registration receives this instance.
    */
   public static final CornerRadius DEFAULT_INSTANCE = new CornerRadius(0);

   static {
      ProtoMessage.registerDefaultInstance(CornerRadius.class, DEFAULT_INSTANCE);
   }

   private CornerRadius() {
   }

   // Used for the shared default instance and for new instances.
   public CornerRadius(int unused) {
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
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
         case 3:
            return new CornerRadius(0);
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // The second read inside the lock keeps threads that race on the first call from each
            // storing a different parser.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(CornerRadius.class) {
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
