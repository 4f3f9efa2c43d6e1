/*
 * Wire adapter for WearWidgetUpdateRequestProto, with id as field 1 (int32) and idNamespace as
 * field 2 (string). Fields holding 0 or "" are left out of both the size and the output, and
 * decode restores them as defaults. Unknown fields are counted, kept on decode and written out
 * again.
 */
package unnamed;

import com.squareup.wire.Syntax;

public final class WearWidgetUpdateRequestProtoAdapter extends MessageAdapter
{
   public WearWidgetUpdateRequestProtoAdapter(TypeHandle type, Syntax syntax)
   {
      super(3, type, syntax, null);
   }

   @Override
   public final int encodedSize(Object value)
   {
      WearWidgetUpdateRequestProto proto = (WearWidgetUpdateRequestProto)value;
      proto.getClass();
      int unknownSize = proto.unknownFields.size();
      int id = proto.id;
      int sizeWithId = unknownSize;
      // A zero id costs no bytes, matching both writers, which also skip it.
      if(id != 0) {
         sizeWithId = unknownSize + MessageAdapter.INT32.encodedSizeWithTag(1, id);
      }

      String idNamespace = proto.idNamespace;
      int size = sizeWithId;
      if(!FlowUtils.areEqual(idNamespace, "")) {
         size = sizeWithId + MessageAdapter.STRING.encodedSizeWithTag(2, idNamespace);
      }

      return size;
   }

   @Override
   public final Object decode(MessageReader reader) {
      long token = reader.beginMessage();
      String idNamespace = "";
      int id = 0;

      // nextTag returns -1 when the message ends. Until then tag 1 reads the id, tag 2 the
      // namespace and any other tag is skipped, with a repeated tag overwriting the earlier value.
      while(true) {
         int tag = reader.nextTag();
         if(tag == -1) {
            ByteData unknownFields = reader.endMessage(token);
            return new WearWidgetUpdateRequestProto(id, idNamespace, unknownFields);
         }

         if(tag != 1) {
            if(tag != 2) {
               reader.skipField(tag);
            } else {
               idNamespace = reader.readString();
            }
         } else {
            id = ((Number)MessageAdapter.INT32.decode(reader)).intValue();
         }
      }
   }

   @Override
   public final void encode(ReverseMessageWriter writer, Object value) {
      WearWidgetUpdateRequestProto proto = (WearWidgetUpdateRequestProto)value;
      proto.getClass();
      // Unknown fields are written before field 2 and field 1, the reverse of encodeWithTags, so a
      // writer that builds from the end yields id, namespace, then the unknown fields.
      writer.writeBytes(proto.unknownFields);
      String idNamespace = proto.idNamespace;
      if(!FlowUtils.areEqual(idNamespace, "")) {
         MessageAdapter.STRING.encodeWithTag(writer, 2, idNamespace);
      }

      int id = proto.id;
      if(id != 0) {
         MessageAdapter.INT32.encodeWithTag(writer, 1, id);
      }

   }

   @Override
   public final void encodeWithTags(ForwardProtoWriter writer, Object value) {
      WearWidgetUpdateRequestProto proto = (WearWidgetUpdateRequestProto)value;
      proto.getClass();
      int id = proto.id;
      if(id != 0) {
         MessageAdapter.INT32.writeWithTag(writer, 1, id);
      }

      String idNamespace = proto.idNamespace;
      if(!FlowUtils.areEqual(idNamespace, "")) {
         MessageAdapter.STRING.writeWithTag(writer, 2, idNamespace);
      }

      writer.writeMessageTo(proto.unknownFields);
   }
}
