// Stand-in for the layout-rendering library (a renderer): an enter animation started on a view; the
// completion listeners run when it ends.
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import java.util.ArrayList;
import java.util.List;

public final class PendingAnimation implements Animation.AnimationListener {
    private final List<Runnable> completionListeners = new ArrayList<>();
    public final AnimationSet animation;
    public final AnimationSink sink;
    public final View view;
    public final Object marker;
    private boolean ended;

    public PendingAnimation(AnimationSet animation, AnimationSink sink, View view, Object marker) {
        this.animation = animation;
        this.sink = sink;
        this.view = view;
        this.marker = marker;
        animation.setAnimationListener(this);
        view.startAnimation(animation);
    }

    public void addCompletionListener(Runnable listener) {
        if (ended) {
            listener.run();
        } else {
            completionListeners.add(listener);
        }
    }

    /** Stops the animation on the view; the completion listeners run as when it ends. */
    public void cancel() {
        if (!ended) {
            view.clearAnimation();
            onAnimationEnd(animation);
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ended = true;
        for (Runnable listener : completionListeners) {
            listener.run();
        }
        completionListeners.clear();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
