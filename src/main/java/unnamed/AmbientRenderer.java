package unnamed;

import android.util.Printer;
import android.view.ViewGroup;

/**
 * Renderer contract for tile views; createTileView returns a ListenableResult for the given
 * container and sequence number.
 */
public interface AmbientRenderer {
    ListenableResult createTileView(TileContentSource tileContentSource, ViewGroup tileContainer, long seqNo);

    void onDetach();

    void attachContainer(ViewGroup viewGroup);

    void dump(Printer printer);

    void onShow();

    void onHide();

    void onDestroy();

    void setVisible(boolean visible);

    void setTileIndex(int index);

    void setPageIndex(int index);

    void setFocused(boolean focused);
}
