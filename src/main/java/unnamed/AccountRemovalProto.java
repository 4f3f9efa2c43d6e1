/*
 * Message type that nests an AccountDetailsProto in details_ and a GlobalSettingsProto in
 * snapshot_, with bitField0_ recording which are set. A shared default instance is registered when
 * the class loads, and dispatch answers the runtime's numbered requests with that default or with
 * fresh objects built from it.
 */
package unnamed;

public final class AccountRemovalProto extends ProtoBase implements MessageBase {
   public static final AccountRemovalProto DEFAULT_INSTANCE = new AccountRemovalProto(0);
   public int bitField0_;
   public AccountDetailsProto details_;
   public GlobalSettingsProto snapshot_;

   private AccountRemovalProto() {
   }

   public AccountRemovalProto(int unused) {
   }

   /**
    * Code 5 is the request that dispatch answers with a new ProtoBuilder over DEFAULT_INSTANCE,
    * because 5 - 1 = 4.
    */
   public static ProtoBuilder newBuilder() {
      return (ProtoBuilder) DEFAULT_INSTANCE.newBuilder(5);
   }

   /**
    * The request code is shifted down by one before the switch. 1 gives byte 1, 3 the message
    * info, 4 a new empty instance, 5 a builder and 6 the default; 2 and any other code throw.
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
            AccountRemovalProto defaultInstance = DEFAULT_INSTANCE;
            return new ProtoMessageInfo(defaultInstance, "", objects);
         case 3:
            return new AccountRemovalProto(0);
         case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      // Static initializers run in textual order, so DEFAULT_INSTANCE already exists when it is
      // registered here.
      ProtoBase.registerDefault(AccountRemovalProto.class, DEFAULT_INSTANCE);
   }
}
