// Stand-in for the Phenotype client's fetched flag snapshot as the flag commit reads it: the keys
// of the flags it carries.
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.ArrayList;

public final class RelayCallback {
    public final Collection flagKeys;

    public RelayCallback(Collection flagKeys) {
        List keys = new ArrayList(flagKeys);
        this.flagKeys = Collections.unmodifiableList(keys);
    }
}
