/*
 * A Function fixed to one key and one kind. Only kind 5 has a body: it looks the key up in a
 * ConfigProto's data_ map and returns the entry's key_.
 */
package unnamed;

import java.util.Map;
import java.util.function.Function;

/**
 * Functions of a key, chosen by kind. 5: from the stored flag data (a ConfigProto), the key that
 * is stored for the config package named by key, or "" when none is.
 */
public final class KeyedFunction implements Function {
    private final Object key;
    private final int kind;

    public KeyedFunction(Object key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        // Other kinds throw when the function is applied, not when it is built.
        if (kind != 5) {
            throw new IllegalStateException("KeyedFunction kind " + kind);
        }
        Object entry = ((Map) ((ConfigProto) input).data_).get(key);
        return entry == null ? "" : ((FlagOverrideProto) entry).key_;
    }
}
