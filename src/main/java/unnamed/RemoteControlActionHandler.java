/*
 * Turns a tile action into a new content request on the TileRendererImpl held by the ambient
 * controller. A request is built through the renderer's tile factory only when the renderer's
 * current content is PlTileContent. In any other case, or when the factory returns null, an
 * unsupported-action warning is logged instead.
 */
package unnamed;

import android.os.Build;

import androidx.wear.ambient.AmbientModeSupport$AmbientController;

import java.time.Duration;

public final class RemoteControlActionHandler implements ActionPerformer {

  public RemoteControlActionHandler(AmbientModeSupport$AmbientController
      ambientController) {
    this.controller = ambientController;
  }

  @Override
  public void performAction(TileStateInfo stateProvider) {
    stateProvider.getClass();
    PlLoadAction action = new PlLoadAction(stateProvider);
    TileRendererImpl manager = (TileRendererImpl) controller.held;
    TileContentSource currentData = manager.tileData;
    int screenState = manager.state;
    Duration freshnessRemaining = manager.getFreshnessRemaining();
    freshnessRemaining.getClass();
    PlTileRequester request = null;
    if (currentData instanceof PlTileContent) {
      // The priority passed to the factory is 1, or 513 on API level 34 and later.
      int priority = 1;
      if (Build.VERSION.SDK_INT >= 34) {
        priority = 513;
      }
      PlTileContent tileContent = null;
      // The current content is passed as the factory's base only while the renderer state is 1; in
      // any other state the factory receives null.
      if (screenState == 1) {
        tileContent = (PlTileContent) currentData;
      }
      request = manager.tileFactory.create(
          tileContent, action.state,
          freshnessRemaining, priority);
    }
    if (request != null) {
      manager.requestTileContents(3, request);
      return;
    }
    String message = Texts.surround(action, "Unsupported action ", " for RC provider.");
    manager.logWarning(message);
  }

  public final AmbientModeSupport$AmbientController controller;
}
