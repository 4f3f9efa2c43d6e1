package unnamed;

final class FlagDescriptors {
   static final MessageWriter descriptor = new MessageWriter(ProtoFieldType.STRING, ProtoFieldType.MESSAGE, FlagOverrideProto.DEFAULT_INSTANCE);
}
