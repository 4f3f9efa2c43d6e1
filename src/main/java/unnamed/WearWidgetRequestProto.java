/*
 * Proto3 message with eight final fields: an id and namespace, width and height in dp, a container
 * type, horizontal and vertical padding, and a corner radius, plus any unknown fields kept from
 * decoding. The static initializer builds the shared WearWidgetRequestProtoAdapter, which the base
 * class receives and which encodes and decodes every instance. equals and hashCode cover the
 * unknown fields and all eight values, and hashCode keeps its result in cachedHashCode.
 */
package unnamed;

import com.squareup.wire.Syntax;

import java.util.ArrayList;
import java.util.Collection;

public final class WearWidgetRequestProto extends WireProtoMessage
{
   public static final MessageAdapter ADAPTER;
   private static final long serialVersionUID = 0L;
   public final int containerType;
   public final float cornerRadiusDp;
   public final int id;
   public final String idNamespace;
   public final float heightDp;
   public final float horizontalPaddingDp;
   public final float verticalPaddingDp;
   public final float widthDp;

   static {
      int initMarker = ReflectionSupport.initMarker;
      ClassHandle type = new ClassHandle(WearWidgetRequestProto.class);
      Syntax syntax = Syntax.PROTO_3;
      ADAPTER = new WearWidgetRequestProtoAdapter(type, syntax);
   }

   public WearWidgetRequestProto(int id, String idNamespace, float widthDp, float heightDp, int containerType, float horizontalPaddingDp, float verticalPaddingDp, float cornerRadiusDp, ByteData unknownFields) {
      super(ADAPTER, unknownFields);
      // Throws NullPointerException for a null idNamespace; the masked constructor substitutes ""
      // only when bit 2 is set.
      idNamespace.getClass();
      this.id = id;
      this.idNamespace = idNamespace;
      this.widthDp = widthDp;
      this.heightDp = heightDp;
      this.containerType = containerType;
      this.horizontalPaddingDp = horizontalPaddingDp;
      this.verticalPaddingDp = verticalPaddingDp;
      this.cornerRadiusDp = cornerRadiusDp;
   }

   // Each set bit of defaultsMask replaces the matching argument with its default value.
   public WearWidgetRequestProto(int id, String idNamespace, float widthDp, float heightDp, int containerType, float horizontalPaddingDp, float verticalPaddingDp, float cornerRadiusDp, int defaultsMask) {
      // For example, defaultsMask 0x0C (bits 4 and 8) zeroes widthDp and heightDp and keeps the
      // other arguments; the unknown fields are always empty here.
      this((defaultsMask & 1) != 0 ? 0 : id, (defaultsMask & 2) != 0 ? "" : idNamespace,
            (defaultsMask & 4) != 0 ? 0.0F : widthDp, (defaultsMask & 8) != 0 ? 0.0F : heightDp,
            (defaultsMask & 0x10) != 0 ? 0 : containerType, (defaultsMask & 0x20) != 0 ? 0.0F : horizontalPaddingDp,
            (defaultsMask & 0x40) != 0 ? 0.0F : verticalPaddingDp, (defaultsMask & 0x80) != 0 ? 0.0F : cornerRadiusDp,
            ByteData.EMPTY);
   }

   public WearWidgetRequestProto() {
      // 511 sets every bit from 0x1 to 0x80, so each field takes its default and the null
      // namespace becomes "" before the null check.
      this(0, null, 0.0F, 0.0F, 0, 0.0F, 0.0F, 0.0F, 511);
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof WearWidgetRequestProto)) {
         return false;
      } else {
         ByteData unknownFields = this.unknownFields;
         WearWidgetRequestProto that = (WearWidgetRequestProto)other;
         // The unknown fields are compared first, then each value in constructor order; the first
         // mismatch ends the chain with false.
         return FlowUtils.areEqual(unknownFields, that.unknownFields) ? (this.id != that.id ? false : (!FlowUtils.areEqual(this.idNamespace, that.idNamespace) ? false : (this.widthDp != that.widthDp ? false : (this.heightDp != that.heightDp ? false : (this.containerType != that.containerType ? false : (this.horizontalPaddingDp != that.horizontalPaddingDp ? false : (this.verticalPaddingDp != that.verticalPaddingDp ? false : this.cornerRadiusDp == that.cornerRadiusDp))))))) : false;
      }
   }

   @Override
   public final int hashCode() {
      // A stored value of 0 means not yet computed, so a message whose hash works out to 0
      // recomputes it on every call. The hash starts from the unknown fields and folds in each
      // field with multiplier 37, with floats taken by their bit patterns.
      int result = this.cachedHashCode;
      if(result == 0) {
         result = this.unknownFields.hashCode();
         result = result * 37 + this.id;
         result = result * 37 + this.idNamespace.hashCode();
         result = result * 37 + Float.floatToIntBits(this.widthDp);
         result = result * 37 + Float.floatToIntBits(this.heightDp);
         result = result * 37 + this.containerType;
         result = result * 37 + Float.floatToIntBits(this.horizontalPaddingDp);
         result = result * 37 + Float.floatToIntBits(this.verticalPaddingDp);
         result = result * 37 + Float.floatToIntBits(this.cornerRadiusDp);
         this.cachedHashCode = result;
      }

      return result;
   }

   @Override
   public final String toString() {
      Collection parts = new ArrayList();
      parts.add("id=" + this.id);
      parts.add("id_namespace=".concat(Logger.sanitize(this.idNamespace)));
      parts.add("width_dp=" + this.widthDp);
      parts.add("height_dp=" + this.heightDp);
      parts.add("container_type=" + this.containerType);
      parts.add("horizontal_padding_dp=" + this.horizontalPaddingDp);
      parts.add("vertical_padding_dp=" + this.verticalPaddingDp);
      parts.add("corner_radius_dp=" + this.cornerRadiusDp);
      // Joins the parts with ", " between "WearWidgetRequestProto{" and "}", and the namespace
      // appears only after passing through Logger.sanitize.
      return CollectionUtils.joinToString(parts, ", ", "WearWidgetRequestProto{", "}", null, 56);
   }
}
