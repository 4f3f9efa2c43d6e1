/*
 * Runnable that packs many small UI callbacks into one class: the kind given at construction picks
 * a branch of run(), which casts target to the type that branch expects, so a kind paired with a
 * target of another type throws ClassCastException. Branches restore state, move an action bar,
 * cancel and forward touches, reshow a popup, rebuild toolbar menus, drive a self-reposting
 * autoscroll loop and call runScheduled on various controllers. Any kind outside 0 to 18 resumes a
 * ValueAnimator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.ActionBarOverlayLayout;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;

import androidx.viewpager.widget.ViewPager;
import androidx.wear.ambient.AmbientModeSupport$AmbientController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DispatchRunnable implements Runnable {
    /**
     * Fixed at construction, so a given instance does the same work every time it is posted.
     */
    private final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            /*  0   */ case 0: {
                ActivityState activityState =
                        (ActivityState) target;

                // Nothing changes when the state has no host; otherwise a postponed flag is
                // cleared.
                if (activityState.host != null) {
                    if (activityState.animationInfo().postponed) {
                        activityState.animationInfo().postponed = false;
                    }
                }
                return;
            }

            /*  1   */ case 1: {
                ActivityState activityState =
                        (ActivityState) target;

                Bundle savedState = activityState.savedState;
                activityState.viewOwner.stateController.restore(savedState);
                // Clearing the field after restoring means a later run of this same kind passes
                // null to restore rather than the same bundle again.
                activityState.savedState = null;
                return;
            }

            /*  2   */ case 2: {
                ActionBarOverlayLayout overlayLayout =
                        (ActionBarOverlayLayout) target;

                // Any running hide-offset animation is halted first; the new animation is kept in
                // currentActionBarTopAnimator, and translationY 0 returns the bar to its laid-out
                // position.
                overlayLayout.haltActionBarHideOffsetAnimations();

                overlayLayout.currentActionBarTopAnimator =
                        overlayLayout.actionBarTop
                                .animate()
                                .translationY(0.0F)
                                .setListener(
                                        overlayLayout.topAnimatorListener);
                return;
            }

            /*  3   */ case 3: {
                ActionBarOverlayLayout overlayLayout =
                        (ActionBarOverlayLayout) target;

                overlayLayout.haltActionBarHideOffsetAnimations();

                // Same as kind 2, but slides actionBarTop up by its own height. For example, a
                // 56 px view ends at translationY -56.
                overlayLayout.currentActionBarTopAnimator =
                        overlayLayout.actionBarTop
                                .animate()
                                .translationY(
                                        -overlayLayout.actionBarTop.getHeight())
                                .setListener(
                                        overlayLayout.topAnimatorListener);
                return;
            }

            /*  4   */ case 4: {
                ToolbarView slidingView =
                        (ToolbarView) target;

                slidingView.pendingRunnable = null;

                slidingView.drawableStateChanged();
                return;
            }

            /*  5   */ case 5: {
                View innerView =
                        ((ClickView) target).targetView;

                ViewParent viewParent =
                        innerView.getParent();

                // A detached view has no parent, so the null check leaves such a view alone.
                if (viewParent != null) {
                    viewParent.requestDisallowInterceptTouchEvent(true);
                }
                return;
            }

            /*  6   */ case 6: {
                ClickView clickView =
                        (ClickView) target;

                clickView.clearCallbacks();
                View view = clickView.targetView;
                // Forwarding starts only for an enabled, non-long-clickable view whose
                // startForwarding succeeds; the parent is told not to intercept, and a synthetic
                // ACTION_CANCEL makes the view drop its own touch sequence before forwarding is
                // flagged.
                if (view.isEnabled()
                        && !view.isLongClickable()
                        && clickView.startForwarding()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    long now = SystemClock.uptimeMillis();
                    MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                    view.onTouchEvent(event);
                    // MotionEvent.obtain draws from a pool, so the event is recycled right after
                    // dispatch and must not be touched afterwards.
                    event.recycle();
                    clickView.forwarding = true;
                }
                return;
            }

            /*  7   */ case 7: {
                PopupView container =
                        (PopupView) target;

                container.clearListSelection();
                return;
            }

            /*  8   */ case 8: {
                PopupView container =
                        (PopupView) target;

                ToolbarView list = container.dropDownList;

                // The popup is shown again only while its list is attached and reports more items
                // than it has child views, that is, when not every item has a row laid out.
                if ((list != null)
                        && (list.isAttachedToWindow())
                        && (container.dropDownList.getCount()
                        > container.dropDownList.getChildCount())) {
                    container.dropDownList.getChildCount();

                    container.popup.setInputMethodMode(2);
                    container.show();
                }
                return;
            }

            /*  9   */ case 9: {
                Toolbar toolBar =
                        (Toolbar) target;

                // Removes the items this toolbar added on the previous run, snapshots what
                // remains, lets every controller add items, and keeps as providedMenuItems only
                // the items that were not in the snapshot. For example, with host items A and B
                // and a controller adding C, providedMenuItems becomes [C], which the next run
                // removes first.
                List oldEntries =
                        toolBar.providedMenuItems;
                int index = 0;
                for (int size = oldEntries.size(); index < size; index++) {
                    MenuItem item = (MenuItem) oldEntries.get(index);
                    toolBar.getMenu().removeItem(item.getItemId());
                }
                Menu menu = toolBar.getMenu();

                ArrayList newEntries =
                        toolBar.getCurrentMenuItems();

                MenuHolder menuHolder =
                        toolBar.menuHostHelper;
                MenuInflater inflater = toolBar.getMenuInflater();

                // Each registered controller adds its items to the menu.
                Iterator iterator = ((CopyOnWriteArrayList) menuHolder.controllers).iterator();
                while (iterator.hasNext()) {
                    AmbientModeSupport$AmbientController controller =
                            (AmbientModeSupport$AmbientController) iterator.next();
                    controller.onCreateMenu(menu, inflater);
                }

                ArrayList keepEntries =
                        toolBar.getCurrentMenuItems();
                keepEntries.removeAll(newEntries);
                toolBar.providedMenuItems = keepEntries;
                return;
            }

            /* 10   */ case 10: {
                ActionMenuView actionMenuView =
                        ((Toolbar) target).menuView;

                // The menu view and its presenter can each be absent, in which case no overflow
                // menu is shown.
                if (actionMenuView != null) {
                    MenuPresenter pres =
                            actionMenuView.presenter;
                    if (pres != null) {
                        pres.showOverflowMenu();
                    }
                }
                return;
            }

            /* 11   */ case 11: {
                Presenter presenter =
                        (Presenter) target;

                Presenter.runScheduled(presenter);
                return;
            }

            /* 12   */ case 12: {
                ScrollState scrollState =
                        (ScrollState) target;

                // Returning without reposting ends the per-frame loop once autoscroll has been
                // stopped.
                if (!scrollState.running) {
                    return;
                }

                // First frame after a start: the animator's start and delta times are set to now,
                // its stop time to -1 and stopValue to 0.5, so the first delta is measured from
                // this frame.
                if (scrollState.needsReset) {
                    scrollState.needsReset = false;

                    ScrollAnimator anim =
                            scrollState.animator;

                    anim.startTime = AnimationUtils.currentAnimationTimeMillis();
                    anim.stopTime = -1L;
                    anim.deltaTime = anim.startTime;
                    anim.stopValue = 0.5F;
                }

                ScrollAnimator anim = scrollState.animator;

                // The loop stops once the ramp-down after stopTime has fully elapsed, or when
                // shouldAnimate returns false.
                if ((anim.stopTime > 0L) && (AnimationUtils.currentAnimationTimeMillis() > anim.stopTime + anim.rampDownDuration) || !scrollState.shouldAnimate()) {
                    scrollState.running = false;
                    return;
                }
                // A one-time ACTION_CANCEL is sent to the target before scrolling, and needsCancel
                // is cleared so it is not repeated.
                if (scrollState.needsCancel) {
                    scrollState.needsCancel = false;
                    long now = SystemClock.uptimeMillis();
                    MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                    scrollState.target.onTouchEvent(event);
                    event.recycle();
                }
                float delta = 0.0F;
                if (anim.deltaTime != 0L) {
                    long currentTime = AnimationUtils.currentAnimationTimeMillis();
                    float percent = anim.valueAt(currentTime);
                    long timePassed = currentTime - anim.deltaTime;
                    anim.deltaTime = currentTime;
                    // The factor -4p^2+4p is 0 at p 0 and p 1 and peaks at 1 when p is 0.5. For
                    // example, 16 ms since the last frame, p 0.5 and targetVelocity 2 give a delta
                    // of 32.
                    delta = timePassed * (-4.0F * percent * percent + 4.0F * percent) * anim.targetVelocity;
                } else {
                    // A deltaTime of 0 means the start time was never set; the reset branch above
                    // is what sets it.
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }
                // The cast truncates toward zero, so a delta of 0.9 scrolls nothing and -1.7
                // scrolls by -1.
                scrollState.listView.scrollListBy((int) delta);
                View christmasView = scrollState.target;
                LifecycleEventObserver handler = Holder.defaultHandler;
                // Posting this same runnable again for the next animation frame continues the loop
                // until one of the early returns above.
                christmasView.postOnAnimation(this);
                return;
            }

            /* 13   */ case 13: {
                ViewPager viewPager = (ViewPager) target;

                // 0 is ViewPager.SCROLL_STATE_IDLE.
                viewPager.setScrollState(0);
                return;
            }

            /* 14   */ case 14: {
                ViewController slider = (ViewController) target;

                slider.runScheduled();
                return;
            }

            /* 15   */ case 15: {
                WearController slider =
                        (WearController) target;

                slider.runScheduled();
                return;
            }

            /* 16   */ case 16: {
                Pager pager =
                        (Pager) target;

                pager.runScheduled();
                return;
            }

            /* 17   */ case 17: {
                SessionController slider = (SessionController) target;

                slider.runScheduled();
                return;
            }

            /* 18   */ case 18: {
                SettingsController slider = (SettingsController) target;

                slider.runScheduled();
                return;
            }

            /* 19   */ case 19:
            default:
                ((ValueAnimator) target).resume();
                return;
        }
    }

    /**
     * marker is ignored; this behaves exactly like the two-argument constructor.
     */
    public DispatchRunnable(Object target, int kind, byte[] marker) {
        this.kind = kind;
        this.target = target;
    }
}
