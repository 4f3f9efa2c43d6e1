// Stand-in for AndroidX appcompat's DropDownListView (the list inside a drop-down popup): the
// members that the project calls.
package unnamed;

import android.content.Context;
import android.widget.ListView;

public class ToolbarView extends ListView {
    /** A run posted to refresh the drawable state later; while set, refreshes wait for it. */
    public Runnable pendingRunnable;

    public ToolbarView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        if (pendingRunnable != null) {
            return;
        }
        super.drawableStateChanged();
    }
}
