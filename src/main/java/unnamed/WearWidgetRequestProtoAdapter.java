/*
 * Wire adapter that sizes, encodes and decodes WearWidgetRequestProto in proto3 form. Field
 * numbers are id 1, widthDp 2, heightDp 3, containerType 4, idNamespace 5, horizontalPaddingDp 6,
 * verticalPaddingDp 7 and cornerRadiusDp 8. Every writer skips a field that holds its default of
 * 0, 0.0F or "", and decode puts those same defaults back for absent fields. encodedSize, encode
 * and encodeWithTags apply identical skip tests, so the computed size matches the bytes written.
 */
package unnamed;

import com.squareup.wire.Syntax;

public final class WearWidgetRequestProtoAdapter extends MessageAdapter
{
   public WearWidgetRequestProtoAdapter(TypeHandle type, Syntax syntax)
   {
      super(3, type, syntax, null);
   }

   @Override
   public final int encodedSize(Object value)
   {
      WearWidgetRequestProto proto = (WearWidgetRequestProto)value;
      proto.getClass();
      // The size starts from the length of the unknown fields, since both writers emit them along
      // with the known fields.
      int size = proto.unknownFields.size();
      int id = proto.id;
      int nextSize = size;
      if(id != 0) {
         nextSize = size + MessageAdapter.INT32.encodedSizeWithTag(1, id);
      }

      String idNamespace = proto.idNamespace;
      size = nextSize;
      // An empty namespace equals "" and adds nothing to the size.
      if(!FlowUtils.areEqual(idNamespace, "")) {
         size = nextSize + MessageAdapter.STRING.encodedSizeWithTag(5, idNamespace);
      }

      Float floatValue = proto.widthDp;
      nextSize = size;
      // Float.equals compares bit patterns, so -0.0F counts as non-default and is written, while
      // only +0.0F is skipped.
      if(!floatValue.equals(0.0F)) {
         nextSize = size + MessageAdapter.FLOAT.encodedSizeWithTag(2, floatValue);
      }

      floatValue = proto.heightDp;
      size = nextSize;
      if(!floatValue.equals(0.0F)) {
         size = nextSize + MessageAdapter.FLOAT.encodedSizeWithTag(3, floatValue);
      }

      int containerType = proto.containerType;
      nextSize = size;
      if(containerType != 0) {
         nextSize = size + MessageAdapter.INT32.encodedSizeWithTag(4, containerType);
      }

      floatValue = proto.horizontalPaddingDp;
      size = nextSize;
      if(!floatValue.equals(0.0F)) {
         size = nextSize + MessageAdapter.FLOAT.encodedSizeWithTag(6, floatValue);
      }

      floatValue = proto.verticalPaddingDp;
      nextSize = size;
      if(!floatValue.equals(0.0F)) {
         nextSize = size + MessageAdapter.FLOAT.encodedSizeWithTag(7, floatValue);
      }

      floatValue = proto.cornerRadiusDp;
      size = nextSize;
      if(!floatValue.equals(0.0F)) {
         size = nextSize + MessageAdapter.FLOAT.encodedSizeWithTag(8, floatValue);
      }

      return size;
   }

   @Override
   public final Object decode(MessageReader reader) {
      // beginMessage returns a token that endMessage needs to close this message and return its
      // unknown fields.
      long token = reader.beginMessage();
      int id = 0;
      String idNamespace = "";
      float widthDp = 0.0F;
      float heightDp = 0.0F;
      int containerType = 0;
      float horizontalPaddingDp = 0.0F;
      float verticalPaddingDp = 0.0F;
      float cornerRadiusDp = 0.0F;

      // Starts from the proto3 defaults: a repeated tag overwrites the earlier value, and a field
      // never seen keeps its default.
      while(true) {
         int tag = reader.nextTag();
         if(tag == -1) {
            ByteData unknownFields = reader.endMessage(token);
            return new WearWidgetRequestProto(id, idNamespace, widthDp, heightDp, containerType, horizontalPaddingDp, verticalPaddingDp, cornerRadiusDp, unknownFields);
         }

         switch(tag) {
         default:
            // Any tag other than 1 to 8 is skipped rather than rejected, so messages with extra
            // fields still decode.
            reader.skipField(tag);
            break;
         case 8:
            cornerRadiusDp = ((Number)MessageAdapter.FLOAT.decode(reader)).floatValue();
            break;
         case 7:
            verticalPaddingDp = ((Number)MessageAdapter.FLOAT.decode(reader)).floatValue();
            break;
         case 6:
            horizontalPaddingDp = ((Number)MessageAdapter.FLOAT.decode(reader)).floatValue();
            break;
         case 5:
            idNamespace = reader.readString();
            break;
         case 4:
            containerType = ((Number)MessageAdapter.INT32.decode(reader)).intValue();
            break;
         case 3:
            heightDp = ((Number)MessageAdapter.FLOAT.decode(reader)).floatValue();
            break;
         case 2:
            widthDp = ((Number)MessageAdapter.FLOAT.decode(reader)).floatValue();
            break;
         case 1:
            id = ((Number)MessageAdapter.INT32.decode(reader)).intValue();
         }
      }
   }

   @Override
   public final void encode(ReverseMessageWriter writer, Object value) {
      WearWidgetRequestProto proto = (WearWidgetRequestProto)value;
      proto.getClass();
      // Writes in the exact reverse of encodeWithTags: unknown fields first, then fields 8, 7, 6,
      // 4, 3, 2, 5 and 1. A writer that fills its buffer from the end therefore gives the same
      // byte order as the forward path.
      writer.writeBytes(proto.unknownFields);
      Float floatValue = proto.cornerRadiusDp;
      if(!floatValue.equals(0.0F)) {
         MessageAdapter.FLOAT.encodeWithTag(writer, 8, floatValue);
      }

      floatValue = proto.verticalPaddingDp;
      if(!floatValue.equals(0.0F)) {
         MessageAdapter.FLOAT.encodeWithTag(writer, 7, floatValue);
      }

      floatValue = proto.horizontalPaddingDp;
      if(!floatValue.equals(0.0F)) {
         MessageAdapter.FLOAT.encodeWithTag(writer, 6, floatValue);
      }

      int intValue = proto.containerType;
      if(intValue != 0) {
         MessageAdapter.INT32.encodeWithTag(writer, 4, intValue);
      }

      floatValue = proto.heightDp;
      if(!floatValue.equals(0.0F)) {
         MessageAdapter.FLOAT.encodeWithTag(writer, 3, floatValue);
      }

      floatValue = proto.widthDp;
      if(!floatValue.equals(0.0F)) {
         MessageAdapter.FLOAT.encodeWithTag(writer, 2, floatValue);
      }

      String idNamespace = proto.idNamespace;
      if(!FlowUtils.areEqual(idNamespace, "")) {
         MessageAdapter.STRING.encodeWithTag(writer, 5, idNamespace);
      }

      intValue = proto.id;
      if(intValue != 0) {
         MessageAdapter.INT32.encodeWithTag(writer, 1, intValue);
      }

   }

   @Override
   public final void encodeWithTags(ForwardProtoWriter writer, Object value) {
      WearWidgetRequestProto proto = (WearWidgetRequestProto)value;
      proto.getClass();
      // The forward order is id, idNamespace, width, height, containerType, the two paddings and
      // cornerRadius, so idNamespace goes second despite its field number 5.
      int intValue = proto.id;
      if(intValue != 0) {
         MessageAdapter.INT32.writeWithTag(writer, 1, intValue);
      }

      String idNamespace = proto.idNamespace;
      if(!FlowUtils.areEqual(idNamespace, "")) {
         MessageAdapter.STRING.writeWithTag(writer, 5, idNamespace);
      }

      Float floatValue = proto.widthDp;
      if(!floatValue.equals(0.0F)) {
         MessageAdapter.FLOAT.writeWithTag(writer, 2, floatValue);
      }

      floatValue = proto.heightDp;
      if(!floatValue.equals(0.0F)) {
         MessageAdapter.FLOAT.writeWithTag(writer, 3, floatValue);
      }

      intValue = proto.containerType;
      if(intValue != 0) {
         MessageAdapter.INT32.writeWithTag(writer, 4, intValue);
      }

      floatValue = proto.horizontalPaddingDp;
      if(!floatValue.equals(0.0F)) {
         MessageAdapter.FLOAT.writeWithTag(writer, 6, floatValue);
      }

      floatValue = proto.verticalPaddingDp;
      if(!floatValue.equals(0.0F)) {
         MessageAdapter.FLOAT.writeWithTag(writer, 7, floatValue);
      }

      floatValue = proto.cornerRadiusDp;
      if(!floatValue.equals(0.0F)) {
         MessageAdapter.FLOAT.writeWithTag(writer, 8, floatValue);
      }

      // Unknown fields come last, after all the known fields.
      writer.writeMessageTo(proto.unknownFields);
   }
}
