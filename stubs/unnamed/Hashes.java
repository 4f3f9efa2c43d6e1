// Stand-in for the file-storage library's URI fragment of a transform list (the part after '#'
// of a storage URI): no transforms give no fragment; otherwise the transforms' names, joined by
// '+'.
package unnamed;

import java.util.List;

public final class Hashes {
    private Hashes() {}

    public static String hash(List transforms) {
        if (transforms.isEmpty()) {
            return null;
        }
        StringBuilder fragment = new StringBuilder();
        for (Object transform : transforms) {
            if (fragment.length() > 0) {
                fragment.append('+');
            }
            fragment.append(transform);
        }
        return fragment.toString();
    }
}
