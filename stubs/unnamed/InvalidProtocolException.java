// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the
// error of reading malformed wire-format bytes (InvalidProtocolBufferException), as thrown by the
// parser and by the UTF-8 checks.
package unnamed;

public class InvalidProtocolException extends ProtoParseException {
    public InvalidProtocolException(String message) {
        super(message);
    }

    /** The int is a kind marker of the rewritten constructor; it does not change the error. */
    public InvalidProtocolException(String message, int kind) {
        super(message);
    }
}
