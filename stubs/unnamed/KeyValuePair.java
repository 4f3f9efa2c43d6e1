// Stand-in for Kotlin's kotlin.Pair (as in bundleOf(key to value) and mapOf(...)): two values.
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public class KeyValuePair implements Serializable {
    private static final long serialVersionUID = 0L;

    public final Object first;
    public final Object second;

    public KeyValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof KeyValuePair)) {
            return false;
        }
        KeyValuePair that = (KeyValuePair) other;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
