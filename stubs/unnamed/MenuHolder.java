// Stand-in for AndroidX core's MenuHostHelper: the menu providers of a menu host and the callback
// that rebuilds the host's menu when they change.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHolder {
    /** The menu providers, in the order they were added. */
    public final CopyOnWriteArrayList<Object> controllers = new CopyOnWriteArrayList<>();
    private final CallbackHost onInvalidate;

    public MenuHolder(CallbackHost onInvalidate) {
        this.onInvalidate = onInvalidate;
    }

    public void addMenuProvider(Object provider) {
        controllers.add(provider);
        onInvalidate.invalidateMenu();
    }

    public void removeMenuProvider(Object provider) {
        controllers.remove(provider);
        onInvalidate.invalidateMenu();
    }
}
