/*
 * Handles kept by key in a LinkedHashMap, iterated in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateHandles extends ViewModelOwner {
    public final Map handles =
            new LinkedHashMap<>();
}
