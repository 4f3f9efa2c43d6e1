// Stand-in for AndroidX Lifecycle's view model (ViewModel), kept under this name.
package unnamed;

/**
 * AndroidX's ViewModel also has onCleared and clear; this stub has neither.
 */
public abstract class ViewModelOwner {
    public final CloseableStore store = new CloseableStore();
}
