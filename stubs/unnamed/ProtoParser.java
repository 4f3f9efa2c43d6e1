// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: a
// message parser (Parser) of the wire format.
package unnamed;

public interface ProtoParser {
    Object parseFrom(byte[] data) throws ProtoParseException;

    Object parseFrom(byte[] data, ExtensionRegistry registry) throws ProtoParseException;
}
