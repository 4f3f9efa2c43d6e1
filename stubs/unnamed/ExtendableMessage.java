// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: a message
// that can carry extensions (GeneratedMessageLite.ExtendableMessage), holding them in a FieldSet.
package unnamed;

public abstract class ExtendableMessage extends ProtoMessage {
    public FieldSet extensions = FieldSet.EMPTY;

    /** The extensions, copied first when they are frozen. */
    public final FieldSet mutableExtensions() {
        if (!extensions.isMutable()) {
            extensions = extensions.mutableCopy();
        }
        return extensions;
    }
}
