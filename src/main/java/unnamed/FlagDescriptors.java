/*
 * Shared descriptor pairing STRING and MESSAGE wire types with FlagOverrideProto, passed in
 * ConfigProto's message info.
 */
package unnamed;

final class FlagDescriptors {
   static final MessageWriter descriptor = new MessageWriter(WireFieldType.STRING, WireFieldType.MESSAGE, FlagOverrideProto.DEFAULT_INSTANCE);
}
