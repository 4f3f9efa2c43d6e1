// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the
// builder that the generated messages create (GeneratedMessageLite.Builder). See ProtoBuilder.
package unnamed;

public class MessageBuilder extends AuthorizationPolicy {
    public MessageBuilder(ProtoBase defaultInstance) {
        super(defaultInstance);
    }
}
