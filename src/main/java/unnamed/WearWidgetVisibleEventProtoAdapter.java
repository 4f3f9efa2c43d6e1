/*
 * Wire adapter for WearWidgetVisibleEventProto: id is field 1 (int32), idNamespace field 2
 * (string), and startTimeMillis and durationMillis are fields 3 and 4 (both int64). encodedSize
 * and both writers omit any field equal to 0 or "", and decode starts from those defaults, so
 * omitted fields read back unchanged. Unknown fields are counted in the size, kept by decode and
 * written out again.
 */
package unnamed;

import com.squareup.wire.Syntax;

public final class WearWidgetVisibleEventProtoAdapter extends MessageAdapter
{
   public WearWidgetVisibleEventProtoAdapter(TypeHandle type, Syntax syntax)
   {
      super(3, type, syntax, null);
   }

   @Override
   public final int encodedSize(Object value)
   {
      WearWidgetVisibleEventProto proto = (WearWidgetVisibleEventProto)value;
      proto.getClass();
      int size = proto.unknownFields.size();
      int id = proto.id;
      int nextSize = size;
      if(id != 0) {
         nextSize = size + MessageAdapter.INT32.encodedSizeWithTag(1, id);
      }

      String idNamespace = proto.idNamespace;
      size = nextSize;
      if(!FlowUtils.areEqual(idNamespace, "")) {
         size = nextSize + MessageAdapter.STRING.encodedSizeWithTag(2, idNamespace);
      }

      long millis = proto.startTimeMillis;
      nextSize = size;
      // A zero start time is left out; a negative time is still written, since only 0 is skipped.
      if(millis != 0L) {
         nextSize = size + MessageAdapter.INT64.encodedSizeWithTag(3, millis);
      }

      millis = proto.durationMillis;
      size = nextSize;
      if(millis != 0L) {
         size = nextSize + MessageAdapter.INT64.encodedSizeWithTag(4, millis);
      }

      return size;
   }

   @Override
   public final Object decode(MessageReader reader) {
      long token = reader.beginMessage();
      String idNamespace = "";
      long startTimeMillis = 0L;
      long durationMillis = 0L;
      int id = 0;

      // Loops until nextTag returns -1. Tags 1 to 4 set their fields, with a later occurrence
      // overwriting an earlier one, and other tags are skipped.
      while(true) {
         int tag = reader.nextTag();
         if(tag == -1) {
            ByteData unknownFields = reader.endMessage(token);
            return new WearWidgetVisibleEventProto(id, idNamespace, startTimeMillis, durationMillis, unknownFields);
         }

         if(tag != 1) {
            if(tag != 2) {
               if(tag != 3) {
                  if(tag != 4) {
                     reader.skipField(tag);
                  } else {
                     durationMillis = ((Number)MessageAdapter.INT64.decode(reader)).longValue();
                  }
               } else {
                  startTimeMillis = ((Number)MessageAdapter.INT64.decode(reader)).longValue();
               }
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
      WearWidgetVisibleEventProto proto = (WearWidgetVisibleEventProto)value;
      proto.getClass();
      // The order is unknown fields, then fields 4, 3, 2 and 1, the reverse of encodeWithTags, so
      // a writer filling from the end yields the same layout as the forward path.
      writer.writeBytes(proto.unknownFields);
      long millis = proto.durationMillis;
      if(millis != 0L) {
         MessageAdapter.INT64.encodeWithTag(writer, 4, millis);
      }

      millis = proto.startTimeMillis;
      if(millis != 0L) {
         MessageAdapter.INT64.encodeWithTag(writer, 3, millis);
      }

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
      WearWidgetVisibleEventProto proto = (WearWidgetVisibleEventProto)value;
      proto.getClass();
      // The forward order writes fields 1 to 4 in ascending order and the unknown fields last.
      int id = proto.id;
      if(id != 0) {
         MessageAdapter.INT32.writeWithTag(writer, 1, id);
      }

      String idNamespace = proto.idNamespace;
      if(!FlowUtils.areEqual(idNamespace, "")) {
         MessageAdapter.STRING.writeWithTag(writer, 2, idNamespace);
      }

      long millis = proto.startTimeMillis;
      if(millis != 0L) {
         MessageAdapter.INT64.writeWithTag(writer, 3, millis);
      }

      millis = proto.durationMillis;
      if(millis != 0L) {
         MessageAdapter.INT64.writeWithTag(writer, 4, millis);
      }

      writer.writeMessageTo(proto.unknownFields);
   }
}
