// Stand-in for AndroidX customview's ExploreByTouchHelper: exposes the virtual views of one host
// View (parts it draws itself) to accessibility services and moves keyboard focus between them.
// A subclass lists the virtual views, fills their nodes and performs their actions; the view
// feeds hover, key and focus events in through the members below.
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;
import java.util.List;

public abstract class AccessibilityTouchHelper extends View.AccessibilityDelegate {
    /** No virtual view. */
    public static final int INVALID_ID = Integer.MIN_VALUE;
    /** The host view itself. */
    public static final int HOST_ID = View.NO_ID;

    public final View host;
    public final AccessibilityManager accessibilityManager;
    /** The virtual view with keyboard focus, or INVALID_ID. */
    public int focusedVirtualId = INVALID_ID;
    /** The virtual view under the hovering pointer, or INVALID_ID. */
    public int hoveredVirtualId = INVALID_ID;
    /** The virtual view with accessibility focus, or INVALID_ID. */
    private int accessibilityFocusedId = INVALID_ID;
    private final AccessibilityNodeProvider provider = new NodeProvider();

    protected AccessibilityTouchHelper(View host) {
        // Nothing rejects a null host here except the NullPointerException from getContext();
        // ExploreByTouchHelper throws an IllegalArgumentException for a null view.
        this.host = host;
        this.accessibilityManager = (AccessibilityManager)
                host.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        host.setFocusable(true);
        if (host.getImportantForAccessibility() == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            host.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    /** Adds the ids of the virtual views shown now, in traversal order. */
    protected abstract void getVisibleVirtualViews(List<Integer> ids);

    /** Fills the node of one virtual view; it must set at least its bounds in the host. */
    protected abstract void onPopulateNodeForVirtualView(int id, AccessibilityNodeInfo node);

    /** Performs action on one virtual view; true when it was done. */
    protected abstract boolean onPerformActionForVirtualView(int id, int action, Bundle arguments);

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        return provider;
    }

    /** Moves the hover to id (INVALID_ID for none) and reports the enter and the exit. */
    public void updateHover(int id) {
        if (hoveredVirtualId == id) {
            return;
        }
        int previous = hoveredVirtualId;
        hoveredVirtualId = id;
        sendEvent(id, AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
        sendEvent(previous, AccessibilityEvent.TYPE_VIEW_HOVER_EXIT);
    }

    /** Takes keyboard focus from id; false when id does not have it. */
    public boolean clearFocus(int id) {
        if (focusedVirtualId != id) {
            return false;
        }
        focusedVirtualId = INVALID_ID;
        sendEvent(id, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }

    /**
     * Moves keyboard focus to the next virtual view in direction: FOCUS_FORWARD and
     * FOCUS_BACKWARD go along the traversal order, FOCUS_LEFT, _UP, _RIGHT and _DOWN to the nearest
     * view that way from the focused one (or from previouslyFocused, or from the opposite edge of
     * the host). False when there is none.
     */
    public boolean moveFocus(int direction, Rect previouslyFocused) {
        List<Integer> ids = new ArrayList<>();
        getVisibleVirtualViews(ids);
        if (ids.isEmpty()) {
            return false;
        }
        int target;
        if (direction == View.FOCUS_FORWARD || direction == View.FOCUS_BACKWARD) {
            // Forward and backward follow the order that getVisibleVirtualViews gives.
            // ExploreByTouchHelper instead sorts the virtual views by their bounds, top to bottom
            // and then along the layout direction, before it steps to the next or previous one.
            int at = ids.indexOf(focusedVirtualId);
            int next;
            if (direction == View.FOCUS_FORWARD) {
                next = at < 0 ? 0 : at + 1;
            } else {
                next = at < 0 ? ids.size() - 1 : at - 1;
            }
            if (next < 0 || next >= ids.size()) {
                return false;
            }
            target = ids.get(next);
        } else {
            Rect from = focusedVirtualId != INVALID_ID ? boundsOf(focusedVirtualId)
                    : previouslyFocused != null ? new Rect(previouslyFocused)
                    : edgeOpposite(direction);
            target = nearest(ids, from, direction);
            if (target == INVALID_ID) {
                return false;
            }
        }
        return requestKeyboardFocus(target);
    }

    /** Performs action on id (HOST_ID for the host itself); true when it was done. */
    public boolean performAction(int id, int action, Bundle arguments) {
        if (id == HOST_ID) {
            return host.performAccessibilityAction(action, arguments);
        }
        switch (action) {
            case AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS:
                return requestAccessibilityFocus(id);
            case AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS:
                return clearAccessibilityFocus(id);
            case AccessibilityNodeInfo.ACTION_FOCUS:
                return requestKeyboardFocus(id);
            case AccessibilityNodeInfo.ACTION_CLEAR_FOCUS:
                return clearFocus(id);
            default:
                return onPerformActionForVirtualView(id, action, arguments);
        }
    }

    private boolean requestKeyboardFocus(int id) {
        if (!host.isFocused() && !host.requestFocus()) {
            return false;
        }
        if (focusedVirtualId == id) {
            return false;
        }
        if (focusedVirtualId != INVALID_ID) {
            clearFocus(focusedVirtualId);
        }
        focusedVirtualId = id;
        sendEvent(id, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }

    private boolean requestAccessibilityFocus(int id) {
        if (!accessibilityManager.isEnabled() || accessibilityFocusedId == id) {
            return false;
        }
        if (accessibilityFocusedId != INVALID_ID) {
            clearAccessibilityFocus(accessibilityFocusedId);
        }
        accessibilityFocusedId = id;
        host.invalidate();
        sendEvent(id, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
        return true;
    }

    private boolean clearAccessibilityFocus(int id) {
        if (accessibilityFocusedId != id) {
            return false;
        }
        accessibilityFocusedId = INVALID_ID;
        host.invalidate();
        sendEvent(id, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
        return true;
    }

    /** Sends an event of type for id to the host's parent, while accessibility is on. */
    private void sendEvent(int id, int type) {
        if (id == INVALID_ID || !accessibilityManager.isEnabled()) {
            return;
        }
        ViewParent parent = host.getParent();
        if (parent == null) {
            return;
        }
        AccessibilityEvent event = new AccessibilityEvent(type);
        if (id == HOST_ID) {
            host.onInitializeAccessibilityEvent(event);
        } else {
            AccessibilityNodeInfo node = nodeOf(id);
            // Only text, content description, class, package, enabled state and source are copied,
            // and an event with neither text nor description is sent as it is.
            // ExploreByTouchHelper also calls an onPopulateEventForVirtualView hook and throws a
            // RuntimeException on such an empty event.
            if (node.getText() != null) {
                event.getText().add(node.getText());
            }
            event.setContentDescription(node.getContentDescription());
            event.setClassName(node.getClassName());
            event.setPackageName(host.getContext().getPackageName());
            event.setEnabled(node.isEnabled());
            event.setSource(host, id);
        }
        parent.requestSendAccessibilityEvent(host, event);
    }

    private AccessibilityNodeInfo nodeOf(int id) {
        if (id == HOST_ID) {
            AccessibilityNodeInfo node = new AccessibilityNodeInfo(host);
            host.onInitializeAccessibilityNodeInfo(node);
            List<Integer> ids = new ArrayList<>();
            getVisibleVirtualViews(ids);
            for (int child : ids) {
                node.addChild(host, child);
            }
            return node;
        }
        AccessibilityNodeInfo node = new AccessibilityNodeInfo(host, id);
        node.setEnabled(true);
        node.setFocusable(true);
        node.setClassName("android.view.View");
        // Nothing checks the filled node here. ExploreByTouchHelper throws a RuntimeException when
        // the callback leaves both text and content description null, leaves the bounds in parent
        // unset, or adds an accessibility focus action itself.
        onPopulateNodeForVirtualView(id, node);
        node.setPackageName(host.getContext().getPackageName());
        node.setParent(host);
        node.setFocused(focusedVirtualId == id);
        node.setAccessibilityFocused(accessibilityFocusedId == id);
        node.addAction(accessibilityFocusedId == id
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_CLEAR_ACCESSIBILITY_FOCUS
                : AccessibilityNodeInfo.AccessibilityAction.ACTION_ACCESSIBILITY_FOCUS);
        Rect bounds = new Rect();
        node.getBoundsInParent(bounds);
        int[] location = new int[2];
        host.getLocationOnScreen(location);
        bounds.offset(location[0] - host.getScrollX(), location[1] - host.getScrollY());
        node.setBoundsInScreen(bounds);
        // Visibility here follows only host.isShown(). ExploreByTouchHelper also requires the
        // virtual view's screen bounds to intersect the part of the host that is visible.
        node.setVisibleToUser(host.isShown());
        return node;
    }

    private Rect boundsOf(int id) {
        Rect bounds = new Rect();
        nodeOf(id).getBoundsInParent(bounds);
        return bounds;
    }

    /** A rect just outside the host's edge from which a move in direction starts. */
    private Rect edgeOpposite(int direction) {
        int w = host.getWidth();
        int h = host.getHeight();
        switch (direction) {
            case View.FOCUS_LEFT:
                return new Rect(w, 0, w + 1, h);
            case View.FOCUS_UP:
                return new Rect(0, h, w, h + 1);
            case View.FOCUS_RIGHT:
                return new Rect(-1, 0, 0, h);
            default:
                return new Rect(0, -1, w, 0);
        }
    }

    /**
     * The id whose centre lies in direction from from's centre with the least weighted distance
     * (the offset across the direction counts double), or INVALID_ID.
     */
    private int nearest(List<Integer> ids, Rect from, int direction) {
        int best = INVALID_ID;
        long bestScore = Long.MAX_VALUE;
        for (int id : ids) {
            if (id == focusedVirtualId) {
                continue;
            }
            Rect to = boundsOf(id);
            long dx = to.centerX() - from.centerX();
            long dy = to.centerY() - from.centerY();
            long along;
            long across;
            switch (direction) {
                case View.FOCUS_LEFT:
                    along = -dx;
                    across = dy;
                    break;
                case View.FOCUS_RIGHT:
                    along = dx;
                    across = dy;
                    break;
                case View.FOCUS_UP:
                    along = -dy;
                    across = dx;
                    break;
                case View.FOCUS_DOWN:
                    along = dy;
                    across = dx;
                    break;
                default:
                    throw new IllegalArgumentException("Unknown focus direction " + direction);
            }
            if (along <= 0) {
                continue;
            }
            // Candidates are scored by the distance between centres, with the cross offset
            // weighted four times in the square. ExploreByTouchHelper uses the framework's
            // edge-and-beam focus search, so the two can pick different views.
            long score = along * along + 4 * across * across;
            if (score < bestScore) {
                bestScore = score;
                best = id;
            }
        }
        return best;
    }

    private final class NodeProvider extends AccessibilityNodeProvider {
        @Override
        public AccessibilityNodeInfo createAccessibilityNodeInfo(int id) {
            return nodeOf(id);
        }

        @Override
        public boolean performAction(int id, int action, Bundle arguments) {
            return AccessibilityTouchHelper.this.performAction(id, action, arguments);
        }

        @Override
        public AccessibilityNodeInfo findFocus(int focus) {
            int id = focus == AccessibilityNodeInfo.FOCUS_ACCESSIBILITY
                    ? accessibilityFocusedId : focusedVirtualId;
            return id == INVALID_ID ? null : nodeOf(id);
        }
    }
}
