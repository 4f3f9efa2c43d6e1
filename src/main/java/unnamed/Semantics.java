/*
 * Carries a component's descriptive data: a plain-string obsoleteContentDescription_, an int
 * role_, state and content descriptions as StringProperty messages, and a heading_ flag. The two
 * StringProperty getters return StringProperty.DEFAULT_INSTANCE for a null field. The other values
 * are read from public fields that start as "", 0 and false. DEFAULT_INSTANCE comes from the
 * private constructor and is registered when the class loads. dispatchMode hands it out with new
 * instances, builders and one lazily built parser.
 */
package unnamed;

public final class Semantics extends ProtoMessage implements ProtoMessageOrBuilder {
   private static volatile MessageParser PARSER = null;
   public static final int OBSOLETE_CONTENT_DESCRIPTION_FIELD_NUMBER = 1;
   public static final int ROLE_FIELD_NUMBER = 2;
   public static final int STATE_DESCRIPTION_FIELD_NUMBER = 3;
   public static final int CONTENT_DESCRIPTION_FIELD_NUMBER = 4;
   public static final int HEADING_FIELD_NUMBER = 5;
   public int bitField0_;
   /**
    * Starts as the empty string, not null, so direct reads of this public field on a fresh
    * instance get a String.
    */
   public String obsoleteContentDescription_ = "";
   /**
    * A plain int that starts at 0. This class gives its values no meaning.
    */
   public int role_;
   private StringProperty stateDescription_;
   private StringProperty contentDescription_;
   public boolean heading_;
   public static final Semantics DEFAULT_INSTANCE = new Semantics();

   private Semantics() {
   }

   /**
    * Field 4, unlike the string in field 1, is a StringProperty message, so it never comes back
    * null through this getter.
    */
   public final StringProperty getContentDescription() {
      StringProperty contentDescription = this.contentDescription_;
      if (contentDescription == null) {
         contentDescription = StringProperty.DEFAULT_INSTANCE;
      }

      return contentDescription;
   }

   public final StringProperty getStateDescription() {
      StringProperty stateDescription = this.stateDescription_;
      if (stateDescription == null) {
         stateDescription = StringProperty.DEFAULT_INSTANCE;
      }

      return stateDescription;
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
            // After bitField0_, lists the fields in number order, from obsoleteContentDescription_
            // (1) to heading_ (5).
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "obsoleteContentDescription_", "role_", "stateDescription_", "contentDescription_", "heading_"});
         case 3:
            return new Semantics();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // The parser is created once under the class lock. Later calls return the volatile
            // field without locking.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(Semantics.class) {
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

   static {
      // Runs after the DEFAULT_INSTANCE initializer above, so a built instance is what gets
      // registered.
      ProtoMessage.registerDefaultInstance(Semantics.class, DEFAULT_INSTANCE);
   }
}
