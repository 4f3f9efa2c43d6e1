/*
 * Message type with a long timestamp_, a string name_ and a private bitField0_. It registers its
 * default instance at class load and answers the same numbered dispatch requests as the other
 * message types.
 */
package unnamed;

public final class TimestampProto extends ProtoBase implements MessageBase {
   public static final TimestampProto DEFAULT_INSTANCE = new TimestampProto();
   private int bitField0_;
   public long timestamp_;
   public String name_ = "";

   /**
    * Private, so instances come only from DEFAULT_INSTANCE or from dispatch code 4.
    */
   private TimestampProto() {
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
            Object[] objects = new Object[]{"", "", ""};
            TimestampProto defaultInstance = DEFAULT_INSTANCE;
            return new ProtoMessageInfo(defaultInstance, "", objects);
         case 3:
            return new TimestampProto();
         case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      ProtoBase.registerDefault(TimestampProto.class, DEFAULT_INSTANCE);
   }
}
