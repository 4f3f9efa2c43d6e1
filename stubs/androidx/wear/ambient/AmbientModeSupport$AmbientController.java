// Stand-in for the outside class kept under this name (AndroidX Wear's ambient controller name,
// which also holds merged helper roles of the program): a holder of one object in field held, which
// also receives platform data updates for it, and hands a RemoteCompose document's click actions on
// to what it holds, and hands a Toolbar's menu to a held menu provider.
package androidx.wear.ambient;

import android.view.Menu;
import android.view.MenuInflater;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class AmbientModeSupport$AmbientController implements Function2 {
    /** The held object: a renderer, a list of providers, a node, a session. */
    public Object held;

    /** The second argument only selects this constructor; callers pass null. */
    public AmbientModeSupport$AmbientController(Object held, Object marker) {
        this.held = held;
    }

    /** Receiver role: hands a data update to the held receiver when it takes updates. */
    public void onUpdate(Object update) {
        if (held instanceof Consumer) {
            ((Consumer) held).accept(update);
        }
    }

    /**
     * Menu-provider role (a provider in a Toolbar's MenuHolder): hands the menu and its inflater to
     * the held BiConsumer, which adds the provider's items.
     */
    public void onCreateMenu(Menu menu, MenuInflater inflater) {
        if (held instanceof BiConsumer) {
            ((BiConsumer) held).accept(menu, inflater);
        }
    }

    /**
     * Click-listener role (a listener of CoreDocument): hands the click (id, action) on to the
     * held listener, or to each listener of a held list (a Function2 gets both, a Function1 the
     * action); anything else is skipped.
     */
    @Override
    public Object invoke(Object id, Object action) {
        if (held instanceof Iterable) {
            for (Object listener : (Iterable) held) {
                deliver(listener, id, action);
            }
        } else {
            deliver(held, id, action);
        }
        return Unit.INSTANCE;
    }

    private static void deliver(Object listener, Object id, Object action) {
        if (listener instanceof Function2) {
            ((Function2) listener).invoke(id, action);
        } else if (listener instanceof Function1) {
            ((Function1) listener).invoke(action);
        }
    }
}
