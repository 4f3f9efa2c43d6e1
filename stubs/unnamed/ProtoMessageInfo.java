// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the
// message info (RawMessageInfo) under the name the flag messages use.
package unnamed;

public class ProtoMessageInfo extends RawMessageInfo {
    public ProtoMessageInfo(ProtoBase defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
