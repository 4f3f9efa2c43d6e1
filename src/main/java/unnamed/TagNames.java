/*
 * Builds dotted child paths.
 */
package unnamed;

/** The path of a child under a node's path, as ProtoUtil.indexedName makes it: "pT1" and 0 give "pT1.1". */
public final class TagNames {
    private TagNames() {
    }

    public static String indexedName(String parentPath, int index) {
        // index counts from zero but the path counts from one, so index 2 gives parentPath + ".3".
        return String.format("%s.%d", parentPath, index + 1);
    }
}
