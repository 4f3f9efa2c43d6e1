// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the
// extension registry (ExtensionRegistryLite). The project's messages declare no extensions, so
// the registry is always the empty one.
package unnamed;

public class ExtensionRegistry {
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry();

    ExtensionRegistry() {
    }
}
