// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the parser
// that reads into new instances of a default instance's type (DefaultInstanceBasedParser).
package unnamed;

public class InstanceParser implements ProtoExtensionRegistry {
    private final ProtoBase defaultInstance;

    public InstanceParser(ProtoBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public Object parseFrom(byte[] data) throws ProtoParseException {
        return RawMessageInfo.parse(defaultInstance, data);
    }

    @Override
    public Object parseFrom(byte[] data, ExtensionRegistry registry) throws ProtoParseException {
        // The registry is ignored here, unlike protobuf-lite, whose parser reads extensions
        // through it.
        return RawMessageInfo.parse(defaultInstance, data);
    }
}
