// Stand-in for an AndroidX pager-like widget helper that runs one scheduled action when its
// posted runnable comes (kind 16 of DispatchRunnable).
package unnamed;

public class Pager {
    private Runnable scheduled;

    /** Sets the action for the next run; a later call replaces one that has not run yet. */
    public void schedule(Runnable action) {
        scheduled = action;
    }

    /** Runs the scheduled action once, if any. */
    public void runScheduled() {
        Runnable action = scheduled;
        scheduled = null;
        if (action != null) {
            action.run();
        }
    }
}
