// Stand-in for an AndroidX Lifecycle generated adapter (GeneratedAdapter), kept under this name: an
// adapter object made for one observer, which runs its calls when bound.
package unnamed;

public class ParamBinder {
    public final Object adapter;

    public ParamBinder(Object adapter) {
        this.adapter = adapter;
    }

    /** Runs the adapter's calls; an adapter with nothing to run does nothing. */
    public void bind() {
        if (adapter instanceof Runnable) {
            ((Runnable) adapter).run();
        }
    }
}
