/*
 * Message with one repeated string field, the changed package names; dispatch answers the
 * runtime's requests for its field table, new instances, builders and the shared default.
 */
package unnamed;

import java.util.List;

/**
 * The names of the packages that changed.
 */
public final class ChangedPackagesProto extends ProtoBase {
   public static final ChangedPackagesProto DEFAULT_INSTANCE = new ChangedPackagesProto();
   public static final int PACKAGE_NAMES_FIELD_NUMBER = 1;
   /**
    * Starts as ProtoConstants.EMPTY_LIST, so an unset list reads as empty, not null.
    */
   public List<String> packageNames = ProtoConstants.EMPTY_LIST;

   private ChangedPackagesProto() {
   }

   @Override
   public final Object dispatch(int method) {
      // Code 2 and unknown codes fall to throw null, a NullPointerException; the static block
      // registers DEFAULT_INSTANCE only after its field initializer has run.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            throw null;
         case 2:
            Object[] objects = new Object[]{"packageNames"};
            ChangedPackagesProto defaultInstance = DEFAULT_INSTANCE;
            return new ProtoMessageInfo(defaultInstance, "", objects);
         case 3:
            return new ChangedPackagesProto();
         case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      ProtoBase.registerDefault(ChangedPackagesProto.class, DEFAULT_INSTANCE);
   }
}
