// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the
// accessor of the empty extension registry.
package unnamed;

public final class ExtensionRegistries {
    private ExtensionRegistries() {
    }

    public static ExtensionRegistry empty() {
        return ExtensionRegistry.EMPTY;
    }
}
