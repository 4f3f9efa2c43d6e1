// Stand-in for a Play services set of registered listeners.
package unnamed;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public final Collection listeners = new CopyOnWriteArrayList();
}
