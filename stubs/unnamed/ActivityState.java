// Stand-in for AndroidX Fragment's fragment (Fragment), kept under this name: the members that the
// program's fragment tasks use.
package unnamed;

import android.os.Bundle;

public class ActivityState {
    /** The host the fragment is attached to, or null. */
    public Object host;
    /** The saved state still to restore into the fragment's view, or null. */
    public Bundle savedState;
    /** The owner of the fragment's view state, once the view is created. */
    public ViewOwner viewOwner;
    private AnimationInfo animationInfo;

    public ActivityState() {}

    /** The fragment's animation state, made on first use. */
    public AnimationInfo animationInfo() {
        if (animationInfo == null) {
            animationInfo = new AnimationInfo();
        }
        return animationInfo;
    }

    public static final class AnimationInfo {
        /** Whether the fragment's entering transition waits to be started. */
        public boolean postponed;
    }

    /** The owner of the fragment view's lifecycle and saved state. */
    public static final class ViewOwner {
        public final SavedStateStore stateController;

        public ViewOwner(SavedStateStore stateController) {
            this.stateController = stateController;
        }
    }
}
