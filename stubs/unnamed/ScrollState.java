// Stand-in for AndroidX core's ListViewAutoScrollHelper (an AutoScrollHelper on a ListView): the
// state of the automatic scroll that DispatchRunnable kind 12 steps, one frame a run.
package unnamed;

import android.view.View;
import android.widget.ListView;

public class ScrollState {
    /** True while the scroll should go on. */
    public boolean running;
    /** True when the next step restarts the ramp. */
    public boolean needsReset;
    /** True when the next step first cancels the list's own touch handling. */
    public boolean needsCancel;
    public final ScrollAnimator animator = new ScrollAnimator();
    /** The view that gets the cancel and runs the steps. */
    public final View target;
    /** The list that scrolls. */
    public final ListView listView;

    public ScrollState(ListView listView) {
        this.listView = listView;
        this.target = listView;
    }

    /** True while the list can still scroll the way of the target velocity. */
    public boolean shouldAnimate() {
        float velocity = animator.targetVelocity;
        if (velocity == 0.0F) {
            return false;
        }
        return listView.canScrollList(velocity > 0 ? 1 : -1);
    }
}
