// Stand-in for the layout-rendering library (a renderer): a dynamic-expression node that follows a state
// and can be paused; its tracker remembers whether an update is pending.
package unnamed;

public class StateNode implements DataNode {
    public boolean active;
    public final Tracker tracker = new Tracker();

    /** Drops the pending update. */
    public void flush() {
        tracker.pending = false;
    }

    public static final class Tracker {
        boolean pending;
        boolean resumed;

        public void resume() {
            resumed = true;
        }

        public boolean isPending() {
            return pending;
        }
    }
}
