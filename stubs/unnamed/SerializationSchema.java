// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the same
// message schema (Schema) under the name its other callers use.
package unnamed;

public interface SerializationSchema extends Schema {
}
