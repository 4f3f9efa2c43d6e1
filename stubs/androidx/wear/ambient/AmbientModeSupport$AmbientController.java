// Stand-in for the outside class kept under this name (AndroidX Wear's ambient controller name,
// which also holds merged helper roles of the program): a holder of one object in field a, which
// also receives platform data updates and answers flag-override look-ups.
package androidx.wear.ambient;

import java.util.Collection;
import java.util.Map;
import java.util.function.Consumer;

public class AmbientModeSupport$AmbientController {
    /** The held object: a renderer, a list of providers, a node, or a map of overrides. */
    public Object a;

    /** The second argument only selects this constructor; callers pass null. */
    public AmbientModeSupport$AmbientController(Object a, Object marker) {
        this.a = a;
    }

    /** Receiver role: hands a data update to the held receiver when it takes updates. */
    public void a(Object update) {
        if (a instanceof Consumer) {
            ((Consumer) a).accept(update);
        }
    }

    /**
     * Override role: whether the held map (source name to the keys, or key map, that it
     * overrides) holds an override of the key for the source.
     */
    public boolean f(String source, String key) {
        if (!(a instanceof Map)) {
            return false;
        }
        Object keys = ((Map) a).get(source);
        if (keys instanceof Map) {
            return ((Map) keys).containsKey(key);
        }
        return keys instanceof Collection && ((Collection) keys).contains(key);
    }
}
