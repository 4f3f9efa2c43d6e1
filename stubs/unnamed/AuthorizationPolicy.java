// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the
// builder of generated messages (GeneratedMessageLite.Builder) under the name MultiTaskRunnable
// uses. See ProtoBuilder.
package unnamed;

public class AuthorizationPolicy extends ProtoBuilder {
    public AuthorizationPolicy(ProtoBase defaultInstance) {
        super(defaultInstance);
    }
}
