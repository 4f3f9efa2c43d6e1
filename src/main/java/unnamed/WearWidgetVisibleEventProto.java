/*
 * Proto3 message holding an id, an id namespace, a start time and a duration in milliseconds, plus
 * any unknown fields from decoding. The static initializer creates the
 * WearWidgetVisibleEventProtoAdapter that is passed to the base class for encoding and decoding.
 * equals and hashCode include the unknown fields and all four values, and the hash is cached in
 * cachedHashCode once it is nonzero.
 */
package unnamed;

import com.squareup.wire.Syntax;

import java.util.ArrayList;
import java.util.Collection;

public final class WearWidgetVisibleEventProto extends WireProtoMessage
{
   public static final MessageAdapter ADAPTER;
   private static final long serialVersionUID = 0L;
   public final long durationMillis;
   public final int id;
   public final String idNamespace;
   public final long startTimeMillis;

   static {
      int initMarker = ReflectionSupport.initMarker;
      ClassHandle type = new ClassHandle(WearWidgetVisibleEventProto.class);
      Syntax syntax = Syntax.PROTO_3;
      ADAPTER = new WearWidgetVisibleEventProtoAdapter(type, syntax);
   }

   public WearWidgetVisibleEventProto(int id, String idNamespace, long startTimeMillis, long durationMillis, ByteData unknownFields) {
      super(ADAPTER, unknownFields);
      // Throws NullPointerException for a null idNamespace; the no-argument constructor avoids
      // this by setting bit 2 of its mask.
      idNamespace.getClass();
      this.id = id;
      this.idNamespace = idNamespace;
      this.startTimeMillis = startTimeMillis;
      this.durationMillis = durationMillis;
   }

   // Each set bit of defaultsMask replaces the matching argument with its default value.
   public WearWidgetVisibleEventProto(int id, String idNamespace, long startTimeMillis, long durationMillis, int defaultsMask) {
      // For example, defaultsMask 0x4 zeroes only startTimeMillis and keeps the other three
      // arguments.
      this((defaultsMask & 1) != 0 ? 0 : id, (defaultsMask & 2) != 0 ? "" : idNamespace,
            (defaultsMask & 4) != 0 ? 0L : startTimeMillis, (defaultsMask & 8) != 0 ? 0L : durationMillis,
            ByteData.EMPTY);
   }

   public WearWidgetVisibleEventProto() {
      // 31 includes bits 0x1, 0x2, 0x4 and 0x8, so the result is id 0, namespace "", both times 0
      // and no unknown fields.
      this(0, null, 0L, 0L, 31);
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof WearWidgetVisibleEventProto)) {
         return false;
      } else {
         ByteData unknownFields = this.unknownFields;
         WearWidgetVisibleEventProto that = (WearWidgetVisibleEventProto)other;
         return FlowUtils.areEqual(unknownFields, that.unknownFields) ? (this.id != that.id ? false : (!FlowUtils.areEqual(this.idNamespace, that.idNamespace) ? false : (this.startTimeMillis != that.startTimeMillis ? false : this.durationMillis == that.durationMillis))) : false;
      }
   }

   @Override
   public final int hashCode() {
      int result = this.cachedHashCode;
      if(result == 0) {
         // Folds in the id, the namespace and both times with multiplier 37, each long first
         // reduced to an int by RenderResult.hashLong; a stored 0 means not yet computed.
         result = this.unknownFields.hashCode() * 37 + this.id;
         result = result * 37 + this.idNamespace.hashCode();
         result = result * 37 + RenderResult.hashLong(this.startTimeMillis);
         result = result * 37 + RenderResult.hashLong(this.durationMillis);
         this.cachedHashCode = result;
      }

      return result;
   }

   @Override
   public final String toString() {
      Collection parts = new ArrayList();
      parts.add("id=" + this.id);
      parts.add("id_namespace=".concat(Logger.sanitize(this.idNamespace)));
      parts.add("start_time_millis=" + this.startTimeMillis);
      parts.add("duration_millis=" + this.durationMillis);
      return CollectionUtils.joinToString(parts, ", ", "WearWidgetVisibleEventProto{", "}", null, 56);
   }
}
