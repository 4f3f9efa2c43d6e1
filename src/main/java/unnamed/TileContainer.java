package unnamed;

import android.view.View;

/**
 * Holds a view into which a tile's rendered view is placed.
 */
public interface TileContainer {

  /** Returns the tile container view. */
  View getView();

  /** Attaches a view to be shown within the container. */
  void attachView(View view);
}
