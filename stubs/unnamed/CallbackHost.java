// Stand-in for the AndroidX core callback that a menu host gives its MenuHostHelper: asked to
// rebuild the menu when the menu providers change.
package unnamed;

public interface CallbackHost {
    void invalidateMenu();
}
