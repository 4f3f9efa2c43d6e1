package unnamed;

import android.view.View;

/**
 * Attaches helpers to views.
 */
public final class Holder {
    private Holder() {
    }

    /** Makes the helper the view's accessibility delegate. */
    public static void attach(View view, View.AccessibilityDelegate helper) {
        view.setAccessibilityDelegate(helper);
    }
}
