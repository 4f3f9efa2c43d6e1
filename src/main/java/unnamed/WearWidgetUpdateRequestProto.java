/*
 * Proto3 message carrying only an id and an id namespace, plus any unknown fields kept from
 * decoding. The static initializer creates the WearWidgetUpdateRequestProtoAdapter that the base
 * class uses for encoding and decoding. equals and hashCode cover the unknown fields and both
 * values.
 */
package unnamed;

import com.squareup.wire.Syntax;

import java.util.ArrayList;
import java.util.Collection;

public final class WearWidgetUpdateRequestProto extends WireProtoMessage
{
   public static final MessageAdapter ADAPTER;
   private static final long serialVersionUID = 0L;
   public final int id;
   public final String idNamespace;

   static {
      int initMarker = ReflectionSupport.initMarker;
      ClassHandle type = new ClassHandle(WearWidgetUpdateRequestProto.class);
      Syntax syntax = Syntax.PROTO_3;
      ADAPTER = new WearWidgetUpdateRequestProtoAdapter(type, syntax);
   }

   public WearWidgetUpdateRequestProto(int id, String idNamespace, ByteData unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      this.idNamespace = idNamespace;
   }

   public WearWidgetUpdateRequestProto() {
      // Empty message: id 0, namespace "" and no unknown fields, the same defaults the adapter
      // treats as absent.
      this(0, "", ByteData.EMPTY);
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof WearWidgetUpdateRequestProto)) {
         return false;
      } else {
         ByteData unknownFields = this.unknownFields;
         WearWidgetUpdateRequestProto that = (WearWidgetUpdateRequestProto)other;
         return FlowUtils.areEqual(unknownFields, that.unknownFields) ? (this.id != that.id ? false : FlowUtils.areEqual(this.idNamespace, that.idNamespace)) : false;
      }
   }

   @Override
   public final int hashCode() {
      int result = this.cachedHashCode;
      if(result == 0) {
         // Example: unknown-field hash u and id 5 give u*37 + 5, and the namespace hash is then
         // added after another *37; a stored 0 means not yet computed.
         result = this.unknownFields.hashCode() * 37 + this.id;
         result = result * 37 + this.idNamespace.hashCode();
         this.cachedHashCode = result;
      }

      return result;
   }

   @Override
   public final String toString() {
      Collection parts = new ArrayList();
      parts.add("id=" + this.id);
      parts.add("id_namespace=".concat(Logger.sanitize(this.idNamespace)));
      return CollectionUtils.joinToString(parts, ", ", "WearWidgetUpdateRequestProto{", "}", null, 56);
   }
}
