// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the
// error of reading malformed wire-format bytes (InvalidProtocolBufferException).
package unnamed;

import java.io.IOException;

public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
