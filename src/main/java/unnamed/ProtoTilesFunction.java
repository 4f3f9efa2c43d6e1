/*
 * ValueFunction whose behavior is chosen by the type code given at construction. Type 0 logs an
 * IOException and returns the log call's result, while types 1 and 2 return constant results. Type
 * 3 turns one particular status error into an AccountRemovalProto. Any other code resolves a
 * renderer package name from a Context once per process.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

public final class ProtoTilesFunction implements ValueFunction {
   /**
    * Chooses the branch in apply, and the input must be the type that branch casts it to.
    */
   private final int type;

   public ProtoTilesFunction(int type) {
      this.type = type;
   }

   @Override
   public final Object apply(Object value) {
      int type = this.type;
      if (type != 0) {
         if (type != 1) {
            if (type != 2) {
               if (type != 3) {
                  // Cached in ProtoLayoutNames.rendererName with double-checked locking, so
                  // resolveConfigPackage runs once unless it returns null.
                  Context context = (Context)value;
                  String name = ProtoLayoutNames.rendererName;
                  if (name == null) {
                     synchronized (ProtoLayoutNames.class) {
                        String current = ProtoLayoutNames.rendererName;
                        if (current == null) {
                           current = PhenotypeDevice.resolveConfigPackage(context, "protolayout_renderer");
                           ProtoLayoutNames.rendererName = current;
                        }
                        return current;
                     }
                  }
                  return name;
               }

               StatusException request = (StatusException)value;
               // Only status code 29514 becomes a message; any other status is rethrown wrapped in
               // a RuntimeException.
               if (request.getStatusCode() != 29514) {
                  throw new RuntimeException(request);
               }

               // Builds an AccountDetailsProto whose timestampMillis_ is the current time with bit
               // 8 set. It is then nested as details_ of an AccountRemovalProto with bit 1 set.
               ProtoBuilder removalBuilder = AccountRemovalProto.DEFAULT_INSTANCE.newBuilder();
               ProtoBuilder detailsBuilder = AccountDetailsProto.DEFAULT_INSTANCE.newBuilder();
               long now = System.currentTimeMillis();
               // Each builder's message is made mutable before its fields are written directly.
               if (!detailsBuilder.message.isMutable()) {
                  detailsBuilder.makeMutable();
               }

               AccountDetailsProto details = (AccountDetailsProto)detailsBuilder.message;
               details.bitField0_ |= 8;
               details.timestampMillis_ = now;
               if (!removalBuilder.message.isMutable()) {
                  removalBuilder.makeMutable();
               }

               AccountRemovalProto removal = (AccountRemovalProto)removalBuilder.message;
               AccountDetailsProto builtDetails = (AccountDetailsProto)detailsBuilder.build();
               // Throws NullPointerException if build returned null, before the value is stored.
               builtDetails.getClass();
               removal.details_ = builtDetails;
               removal.bitField0_ |= 1;
               return (AccountRemovalProto)removalBuilder.build();
            }

            Context context = (Context)value;
            TelemetryRegistry registry = FlagLookup.registry;
            return "";
         }

         ResultHolder result = (ResultHolder)value;
         return null;
      }

      return Log.w("AccountRemovedRecv", "Failed to remove account snapshot: ", (IOException)value);
   }
}
