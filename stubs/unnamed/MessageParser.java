// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the
// parser type of the generated messages' PARSER fields (Parser).
package unnamed;

public interface MessageParser extends ProtoParser {
}
