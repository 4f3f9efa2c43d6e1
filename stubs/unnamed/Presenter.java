// Stand-in for an AndroidX appcompat presenter that runs one scheduled action when its posted
// runnable comes (kind 11 of DispatchRunnable).
package unnamed;

public class Presenter {
    private Runnable scheduled;

    /** Sets the action for the next run; a later call replaces one that has not run yet. */
    public void schedule(Runnable action) {
        scheduled = action;
    }

    /** Runs the scheduled action once, if any. */
    public static void runScheduled(Presenter presenter) {
        Runnable action = presenter.scheduled;
        presenter.scheduled = null;
        if (action != null) {
            action.run();
        }
    }
}
