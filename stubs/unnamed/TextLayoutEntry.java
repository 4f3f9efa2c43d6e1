// Stand-in for the RemoteCompose document engine: a laid-out text kept by the paint context under its id.
package unnamed;

import android.text.Layout;

public final class TextLayoutEntry {
    public final Layout layout;
    public final float width;
    public final float height;

    public TextLayoutEntry(Layout layout, float width, float height) {
        this.layout = layout;
        this.width = width;
        this.height = height;
    }
}
