// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the
// message info (RawMessageInfo) under the name some generated messages use.
package unnamed;

public class MessageFieldInfo extends RawMessageInfo {
    public MessageFieldInfo(ProtoBase defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
