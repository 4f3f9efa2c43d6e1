/*
 * Lets arrays serve as map or cache keys by their content rather than by identity.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** A cache key: equal when the wrapped keys are equal, arrays by content. */
public final class KeyWrapper {
    public final Object key;

    public KeyWrapper(Object key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        // deepEquals compares nested arrays element by element, so two separate int[]{1, 2} keys
        // are equal, and two null keys are equal too.
        return other instanceof KeyWrapper && Objects.deepEquals(key, ((KeyWrapper) other).key);
    }

    @Override
    public int hashCode() {
        // Wrapping the key in a one-element array lets deepHashCode hash an array key by content,
        // which keeps hashCode consistent with equals.
        return Arrays.deepHashCode(new Object[] {key});
    }
}
