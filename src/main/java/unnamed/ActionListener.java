package unnamed;

import android.view.View;

/** Listens for the launch actions of a tile's clickable elements. */
public interface ActionListener {
    /** The element of view was clicked; id is the clickable's id, the key of its pending intent. */
    void onLaunchAction(View view, String id);
}
