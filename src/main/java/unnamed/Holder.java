/*
 * View helpers: a lifecycle observer that ignores every event, for callers that have none, and a
 * way to install an accessibility delegate on a view.
 */
package unnamed;

import android.view.View;

/**
 * Attaches helpers to views.
 */
public final class Holder {
    /** The lifecycle observer used where none is given: it ignores every event. */
    public static final LifecycleEventObserver defaultHandler = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(Sink owner, ContextHolder event) {
        }
    };

    private Holder() {
    }

    /** Makes the helper the view's accessibility delegate. */
    public static void attach(View view, View.AccessibilityDelegate helper) {
        // setAccessibilityDelegate replaces any delegate the view already had.
        view.setAccessibilityDelegate(helper);
    }
}
