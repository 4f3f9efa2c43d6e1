/*
 * Message type with one map field, data_, which starts as ProtoMapField.EMPTY. Its message info
 * passes FlagDescriptors.descriptor, which describes entries holding FlagOverrideProto values.
 * Besides the usual dispatch requests, code 7 returns a single InstanceParser that is built lazily
 * and shared by every caller.
 */
package unnamed;

public final class ConfigProto extends ProtoBase implements MessageBase {
   /**
    * Set on the first code 7 request and reused after that. Because it is volatile, a thread that
    * sees a non-null parser also sees it fully constructed.
    */
   private static volatile ProtoParser PARSER;
   public static final ConfigProto DEFAULT_INSTANCE = new ConfigProto();
   public ProtoMapField data_;

   private ConfigProto() {
      this.data_ = ProtoMapField.EMPTY;
   }

   @Override
   public final Object dispatch(int method) {
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            throw null;
         case 2:
            Object[] objects = new Object[]{"", FlagDescriptors.descriptor};
            ConfigProto defaultInstance = DEFAULT_INSTANCE;
            return new ProtoMessageInfo(defaultInstance, "", objects);
         case 3:
            return new ConfigProto();
         case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            ProtoParser parser = PARSER;
            if (parser == null) {
               // Double-checked locking: the field is read again under the class lock, so two
               // racing threads build only one parser.
               synchronized (ConfigProto.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new InstanceParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
                  return parser;
               }
            }

            return parser;
      }
   }

   static {
      ProtoBase.registerDefault(ConfigProto.class, DEFAULT_INSTANCE);
   }
}
