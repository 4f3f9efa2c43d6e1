// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the parser
// that the generated messages create for their PARSER field (DefaultInstanceBasedParser).
package unnamed;

public class DefaultInstanceParser extends InstanceParser {
    public DefaultInstanceParser(ProtoBase defaultInstance) {
        super(defaultInstance);
    }
}
