// Stand-in for the support library's (appcompat's) ActionBarOverlayLayout, which android-all does
// not hold: a layout whose bar view b slides in and out, with the members that the project
// calls (its fields under their obfuscated names).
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
    public View b;
    /** The slide running now, or null. */
    public ViewPropertyAnimator c;
    /** Clears c when the slide ends or is cancelled. */
    public final Animator.AnimatorListener d = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            c = null;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            c = null;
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
        ViewPropertyAnimator running = c;
        if (running != null) {
            running.cancel();
        }
        c = null;
    }
}
