// Stand-in for outside code kept under one name: Guava's Futures helpers and the layout helpers
// of the bundled-licence screens; the members that the project calls.
package unnamed;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class FutureUtils {
    private FutureUtils() {}

    /** On a round screen, pads the licence container so that its content stays inside the circle. */
    public static void setUpContainer(View container) {
        if (container.getResources().getConfiguration().isScreenRound()) {
            DisplayMetrics metrics = container.getResources().getDisplayMetrics();
            // The inset of a square inscribed in the circle: (1 - 1/sqrt(2)) / 2 of the width.
            int inset = (int) (metrics.widthPixels * 0.146f);
            container.setPadding(inset, container.getPaddingTop(), inset, container.getPaddingBottom());
        }
    }

    /** On a round screen, centres the title. */
    public static void setUpTitle(View title) {
        if (title.getResources().getConfiguration().isScreenRound()) {
            ((TextView) title).setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
