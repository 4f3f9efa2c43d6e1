/*
 * A message with one long field. A shared default instance is registered with ProtoBase at class
 * load. That default instance is the source of builders and fresh instances through dispatch,
 * which answers numbered requests.
 */
package unnamed;

/**
 * Details of a removed account: when it was removed. Bit 8 of bitField0_ marks timestampMillis_
 * as set.
 */
public final class AccountDetailsProto extends ProtoBase {
   public static final AccountDetailsProto DEFAULT_INSTANCE = new AccountDetailsProto();
   public static final int TIMESTAMP_MILLIS_FIELD_NUMBER = 4;
   public int bitField0_;
   public long timestampMillis_;

   private AccountDetailsProto() {
   }

   public static ProtoBuilder newBuilder() {
      return (ProtoBuilder) DEFAULT_INSTANCE.newBuilder(5);
   }

   @Override
   public final Object dispatch(int method) {
      // Requests count from 1. Request 1 gives the flag 1, 3 the field-name info, 4 a new empty
      // message, 5 a builder and 6 the default instance. Request 2 and any other number, including
      // 7, throw a NullPointerException.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            throw null;
         case 2:
            // bitField0_ is listed before the value field it tracks.
            Object[] objects = new Object[]{"bitField0_", "timestampMillis_"};
            AccountDetailsProto defaultInstance = DEFAULT_INSTANCE;
            return new ProtoMessageInfo(defaultInstance, "", objects);
         case 3:
            return new AccountDetailsProto();
         case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      // Runs at class initialization, so the default is registered before any other use of this
      // class.
      ProtoBase.registerDefault(AccountDetailsProto.class, DEFAULT_INSTANCE);
   }
}
