/*
 * Pairs a diff node with a number giving its kind of difference.
 */
package unnamed;

/** A node that differs between two layouts, with the kind of difference (see ProtoUtil). */
public final class PathMatch {
    public final PathNode node;
    public final int kind;

    public PathMatch(PathNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    public String getPath() {
        // Relies on node having been built by the layout-diff constructor, whose path is a String;
        // other roles leave path null and this returns null.
        return (String) node.path;
    }
}
