// Stand-in for the outside class kept under this name (AndroidX Wear's ambient controller name,
// which also holds merged helper roles of the program): a holder of one object in field a, which
// also receives platform data updates for it.
package androidx.wear.ambient;

import java.util.function.Consumer;

public class AmbientModeSupport$AmbientController {
    /** The held object: a renderer, a list of providers, a node, a session. */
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
}
