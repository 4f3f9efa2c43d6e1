/*
 * Message type with a string key_ and a list field items_, both starting empty, plus a bitField0_
 * word. It is registered at class load and serves as the value type in the descriptor that
 * ConfigProto's map uses.
 */
package unnamed;

public final class FlagOverrideProto extends ProtoBase implements MessageBase {
   public static final FlagOverrideProto DEFAULT_INSTANCE = new FlagOverrideProto();
   public int bitField0_;
   public String key_ = "";
   public ProtoList items_;

   private FlagOverrideProto() {
      this.items_ = ProtoListImpl.EMPTY;
   }

   /**
    * Codes are shifted by one: 1 gives byte 1, 3 the message info, 4 a new empty instance, 5 a
    * builder and 6 the default; other codes throw.
    */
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
            FlagOverrideProto defaultInstance = DEFAULT_INSTANCE;
            return new ProtoMessageInfo(defaultInstance, "", objects);
         case 3:
            return new FlagOverrideProto();
         case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      ProtoBase.registerDefault(FlagOverrideProto.class, DEFAULT_INSTANCE);
   }
}
