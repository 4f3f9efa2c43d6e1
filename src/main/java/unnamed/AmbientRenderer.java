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

    /**
     * Rechecks the permissions of the renderer's data sources. TileViewInstance names this role
     * refreshPermissions; the other renderers do it in onDestroy.
     */
    default void refreshPermissions() {
        onDestroy();
    }

    void setVisible(boolean visible);

    void setTileIndex(int index);

    void setPageIndex(int index);

    void setFocused(boolean focused);
}
