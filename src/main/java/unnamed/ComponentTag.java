/*
 * Wraps a single TagData payload as a message. It has one registered default instance and the same
 * dispatchMode answers as the other messages: the default, new instances, builders and a lazily
 * built parser.
 */
package unnamed;

public final class ComponentTag extends ProtoMessage implements ProtoMessageOrBuilder {
   private static volatile MessageParser PARSER = null;
   public static final int TAG_DATA_FIELD_NUMBER = 1;
   /**
    * Starts at TagData.EMPTY, so a fresh tag carries an empty payload rather than null.
    */
   public TagData tagData_ = TagData.EMPTY;
   public static final ComponentTag DEFAULT_INSTANCE = new ComponentTag();

   static {
      // Static initializers run in source order, so DEFAULT_INSTANCE on the line above is already
      // built when this block registers it.
      ProtoMessage.registerDefaultInstance(ComponentTag.class, DEFAULT_INSTANCE);
   }

   private ComponentTag() {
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
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"tagData_"});
         case 3:
            return new ComponentTag();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // The volatile read and the second check under the class lock make sure only one
            // parser is ever stored.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(ComponentTag.class) {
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
