// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: a
// message schema (Schema), which writes a message's fields to a writer. The writer is the
// output itself or a holder whose public field "delegate" is the output.
package unnamed;

public interface Schema {
    void writeTo(Object message, Object writer);
}
