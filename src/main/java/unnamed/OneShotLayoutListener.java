/*
 * Runs an action on the first global layout while the observer is alive, removing itself first so
 * the action runs only once, even if the action causes another layout.
 */
package unnamed;

import android.view.ViewTreeObserver;

final class OneShotLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final Runnable action;
    final ViewTreeObserver observer;

    public OneShotLayoutListener(ViewTreeObserver observer, Runnable action) {
        this.observer = observer;
        this.action = action;
    }

    @Override
    public void onGlobalLayout() {
        ViewTreeObserver vto = observer;
        if (vto.isAlive()) {
            vto.removeOnGlobalLayoutListener(this);
            action.run();
        }
    }
}
