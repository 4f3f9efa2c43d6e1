// Stand-in for the RemoteCompose document engine: redraws the view it is made for whenever the lifecycle it
// observes moves.
package unnamed;

import android.view.View;

public final class ViewInvalidator implements LifecycleEventObserver {
    public final View view;

    public ViewInvalidator(View view) {
        this.view = view;
    }

    @Override
    public void onStateChanged(Sink owner, ContextHolder event) {
        view.postInvalidate();
    }
}
