// Stand-in for the layout-rendering library (a renderer): the result of an inflation: the view added to
// the parent and the statistics of the inflation.
package unnamed;

import android.view.View;

public final class RenderSuccess extends RenderResult {
    public final View view;
    public final ImageStatsListener listener;

    public RenderSuccess(View view, ImageStatsListener listener) {
        this.view = view;
        this.listener = listener;
    }
}
