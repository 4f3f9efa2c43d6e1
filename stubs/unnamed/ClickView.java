// Stand-in for AndroidX appcompat's ForwardingListener: after a long press on a view it opens a
// popup and forwards the rest of the gesture to it. The members that the project calls, and the
// gesture handling around them.
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public abstract class ClickView implements View.OnTouchListener, View.OnAttachStateChangeListener {
    /** The view whose touches are watched. */
    public final View targetView;
    /** True while the gesture goes to the popup. */
    public boolean forwarding;
    private final int tapTimeout;
    private final int longPressTimeout;
    private final float touchSlop;
    private float downX;
    private float downY;
    private final Runnable disallowIntercept = this::disallowIntercept;
    private final Runnable triggerLongPress = this::triggerLongPress;

    public ClickView(View targetView) {
        this.targetView = targetView;
        targetView.addOnAttachStateChangeListener(this);
        tapTimeout = ViewConfiguration.getTapTimeout();
        longPressTimeout = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
        touchSlop = ViewConfiguration.get(targetView.getContext()).getScaledTouchSlop();
    }

    /** Opens the popup; true when it is shown and can take the gesture. */
    public abstract boolean startForwarding();

    /** Gives the popup one event of the gesture; false when the popup no longer takes it. */
    protected abstract boolean forwardEvent(MotionEvent event);

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean wasForwarding = forwarding;
        if (wasForwarding) {
            // When the popup rejects an event, appcompat calls onForwardingStopped to dismiss the
            // popup; this stub has no such step, and forwarding just ends.
            forwarding = forwardEvent(event);
        } else {
            watch(event);
        }
        return forwarding || wasForwarding;
    }

    /** Stops the timers of a press that may still become a long press. */
    public void clearCallbacks() {
        targetView.removeCallbacks(disallowIntercept);
        targetView.removeCallbacks(triggerLongPress);
    }

    @Override
    public void onViewAttachedToWindow(View view) {}

    @Override
    public void onViewDetachedFromWindow(View view) {
        forwarding = false;
        clearCallbacks();
    }

    private void watch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                targetView.postDelayed(disallowIntercept, tapTimeout);
                targetView.postDelayed(triggerLongPress, longPressTimeout);
                break;
            case MotionEvent.ACTION_MOVE:
                // appcompat checks the move against the view's bounds widened by the slop, and
                // once the tracked pointer leaves them it starts forwarding at once. This stub
                // measures from the down point using pointer 0 and only cancels the pending long
                // press.
                if (Math.abs(event.getX() - downX) > touchSlop
                        || Math.abs(event.getY() - downY) > touchSlop) {
                    clearCallbacks();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                clearCallbacks();
                break;
            default:
                break;
        }
    }

    /** From the tap timeout on, the parents leave the gesture to this view. */
    private void disallowIntercept() {
        ViewParent parent = targetView.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * At the long press of an enabled view that has no long press of its own, the popup opens and
     * the view's own press is cancelled.
     */
    private void triggerLongPress() {
        clearCallbacks();
        if (!targetView.isEnabled() || targetView.isLongClickable() || !startForwarding()) {
            return;
        }
        ViewParent parent = targetView.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
        targetView.onTouchEvent(cancel);
        cancel.recycle();
        forwarding = true;
    }
}
