/*
 * Holds one uniform radius_ Dimension and four per-corner CornerRadius messages, each of which
 * pairs x and y Dimensions. Only radius_ has a getter with a default fallback. The four corner
 * fields are public, start out null and are read directly. dispatchMode serves the registered
 * default, new instances, builders and one lazily built parser.
 */
package unnamed;

public final class CornerRadii extends ProtoMessage implements ProtoMessageOrBuilder {
   private static volatile MessageParser PARSER = null;
   public static final int RADIUS_FIELD_NUMBER = 1;
   public static final int TOP_LEFT_RADIUS_FIELD_NUMBER = 2;
   public static final int TOP_RIGHT_RADIUS_FIELD_NUMBER = 3;
   public static final int BOTTOM_RIGHT_RADIUS_FIELD_NUMBER = 4;
   public static final int BOTTOM_LEFT_RADIUS_FIELD_NUMBER = 5;
   public int bitField0_;
   private Dimension radius_;
   public CornerRadius topLeftRadius_;
   public CornerRadius topRightRadius_;
   public CornerRadius bottomRightRadius_;
   public CornerRadius bottomLeftRadius_;
   /**
    * Built through the int constructor before the static block below runs, so registration always
    * sees a non-null instance.
    */
   public static final CornerRadii DEFAULT_INSTANCE = new CornerRadii(0);

   static {
      ProtoMessage.registerDefaultInstance(CornerRadii.class, DEFAULT_INSTANCE);
   }

   private CornerRadii() {
   }

   // Used for the shared default instance and for new instances.
   public CornerRadii(int unused) {
   }

   /**
    * Substitutes Dimension.DEFAULT_INSTANCE for a null radius_. There is no presence check, so
    * through this method alone an unset radius looks the same as a default one.
    */
   public final Dimension getRadius() {
      Dimension radius = this.radius_;
      if (radius == null) {
         radius = Dimension.DEFAULT_INSTANCE;
      }

      return radius;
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
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "radius_", "topLeftRadius_", "topRightRadius_", "bottomRightRadius_", "bottomLeftRadius_"});
         case 3:
            return new CornerRadii(0);
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Lazy parser: the first caller builds it under the class lock, and later callers
            // return it from the volatile field without locking.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(CornerRadii.class) {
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
