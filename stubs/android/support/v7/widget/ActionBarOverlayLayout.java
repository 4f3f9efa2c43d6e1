// Stand-in for the support library's (appcompat's) ActionBarOverlayLayout, which android-all does
// not hold: a layout whose bar view actionBarTop slides in and out, with the members that the
// project calls.
package android.support.v7.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

public class ActionBarOverlayLayout extends FrameLayout {
    /** The bar view that slides. */
    public View actionBarTop;
    /** The slide running now, or null. */
    public ViewPropertyAnimator currentActionBarTopAnimator;
    /** Clears currentActionBarTopAnimator when the slide ends or is cancelled. */
    public final Animator.AnimatorListener topAnimatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            currentActionBarTopAnimator = null;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            currentActionBarTopAnimator = null;
        }
    };

    public ActionBarOverlayLayout(Context context) {
        this(context, null);
    }

    public ActionBarOverlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops the slide running now, if any, where it is. */
    public void haltActionBarHideOffsetAnimations() {
        // Unlike appcompat, which also removes its posted show and hide offset callbacks first,
        // this stub only cancels the running animator.
        ViewPropertyAnimator running = currentActionBarTopAnimator;
        if (running != null) {
            running.cancel();
        }
        currentActionBarTopAnimator = null;
    }
}
