// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: what a
// message's getExtensionRegistry() returns, which its caller hands on as the message's parser.
package unnamed;

public interface ProtoExtensionRegistry extends MessageParser {
}
