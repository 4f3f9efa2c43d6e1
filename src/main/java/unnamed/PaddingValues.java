/*
 * Holds four edge insets (end, start, top and bottom) as Dimension messages, plus an rtlAware
 * BoolProperty. Each getter returns the stored message, or Dimension.DEFAULT_INSTANCE or
 * BoolProperty.DEFAULT_INSTANCE when the field is null. There are no has methods, and bitField0_
 * appears only in the field info. dispatchMode serves the default, new instances, builders and a
 * lazily built parser.
 */
package unnamed;

public final class PaddingValues extends ProtoMessage implements ProtoMessageOrBuilder {
   private static volatile MessageParser PARSER = null;
   public static final int END_FIELD_NUMBER = 1;
   public static final int START_FIELD_NUMBER = 2;
   public static final int TOP_FIELD_NUMBER = 3;
   public static final int BOTTOM_FIELD_NUMBER = 4;
   public static final int RTL_AWARE_FIELD_NUMBER = 5;
   public int bitField0_;
   /**
    * The four Dimension fields are public and start out null. Code that reads them directly must
    * handle null, while the getters do not return it.
    */
   public Dimension end_;
   public Dimension start_;
   public Dimension top_;
   public Dimension bottom_;
   private BoolProperty rtlAware_;
   public static final PaddingValues DEFAULT_INSTANCE = new PaddingValues(0);

   private PaddingValues() {
   }

   // Used for the shared default instance and for new instances.
   public PaddingValues(int unused) {
   }

   public final Dimension getBottom() {
      Dimension bottom = this.bottom_;
      if (bottom == null) {
         bottom = Dimension.DEFAULT_INSTANCE;
      }

      return bottom;
   }

   /**
    * End is field 1 and start is field 2, so the field numbers do not follow the start-before-end
    * order of the getters' names.
    */
   public final Dimension getEnd() {
      Dimension end = this.end_;
      if (end == null) {
         end = Dimension.DEFAULT_INSTANCE;
      }

      return end;
   }

   public final Dimension getStart() {
      Dimension start = this.start_;
      if (start == null) {
         start = Dimension.DEFAULT_INSTANCE;
      }

      return start;
   }

   public final Dimension getTop() {
      Dimension top = this.top_;
      if (top == null) {
         top = Dimension.DEFAULT_INSTANCE;
      }

      return top;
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
            // After bitField0_, the field names follow field numbers: end_ (1), start_ (2), top_
            // (3), bottom_ (4), rtlAware_ (5).
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "end_", "start_", "top_", "bottom_", "rtlAware_"});
         case 3:
            return new PaddingValues(0);
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Only the first caller takes the lock. The re-read inside it stops a racing thread
            // from replacing a parser already stored.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(PaddingValues.class) {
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

   /**
    * Returns BoolProperty.DEFAULT_INSTANCE when rtlAware_ is null, so an unset flag and a default
    * flag are the same to callers of this method.
    */
   public final BoolProperty getRtlAware() {
      BoolProperty rtlAware = this.rtlAware_;
      if (rtlAware == null) {
         rtlAware = BoolProperty.DEFAULT_INSTANCE;
      }

      return rtlAware;
   }

   static {
      // Although it is placed at the end of the class, this block runs after the DEFAULT_INSTANCE
      // initializer above it, because static initializers run in source order.
      ProtoMessage.registerDefaultInstance(PaddingValues.class, DEFAULT_INSTANCE);
   }
}
