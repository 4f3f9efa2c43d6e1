/*
 * Keeps at most one live AmbientRenderer and picks the factory that builds it from the runtime
 * type of the content. TileContent goes to the tile factory and PlTileContent to the interactive
 * one. When the kind changes, the old renderer is detached before the new one is created. Setter
 * calls are forwarded to the current renderer and also saved, so a renderer created later starts
 * with the latest values. Other lifecycle calls are forwarded only when a renderer exists.
 */
package unnamed;

import android.util.Printer;
import android.view.ViewGroup;

import androidx.wear.ambient.AmbientModeSupport$AmbientController;

/** Switches between ProtoTiles and Lrc rendering based on the content. */
public final class SwitchingAmbientRenderer implements AmbientRenderer {
  private final AmbientRendererFactory tileFactory;
  private final AmbientRendererFactory interactiveFactory;
  private final AmbientModeSupport$AmbientController controller;
  /**
   * Null before the first createTileView and after onDetach.
   */
  private AmbientRenderer current;

  // Saved state from user calls. Propagated to a newly created renderer.
  private int tickInterval;
  private boolean lowBit;
  private boolean burnInProtection;
  private int updateMode;

  public SwitchingAmbientRenderer(
      AmbientRendererFactory tileFactory,
      AmbientRendererFactory interactiveFactory,
      AmbientModeSupport$AmbientController controller) {
    this.tileFactory = tileFactory;
    this.interactiveFactory = interactiveFactory;
    this.controller = controller;
    // updateMode starts at 2; the other saved values start at the Java defaults, 0 or false.
    this.updateMode = 2;
  }

  @Override
  public ListenableResult createTileView(
      TileContentSource contentSource, ViewGroup container, long tileId) {
    if (contentSource instanceof TileContent) {
      TileContent tileContent = (TileContent) contentSource;
      // Reuse the current renderer only if it is of the matching kind.
      RcTileViewInstance currentRc =
          current instanceof RcTileViewInstance ? (RcTileViewInstance) current : null;
      // Reuse needs current to be an RcTileViewInstance. Example: if a TileViewInstance is
      // current, a TileContent call detaches it and builds a fresh renderer from the tile factory.
      AmbientRenderer rcRenderer =
          (currentRc != null) ? currentRc : createRenderer(tileFactory);
      return rcRenderer.createTileView(tileContent, container, tileId);
    } else if (contentSource instanceof PlTileContent) {
      PlTileContent plTileContent = (PlTileContent) contentSource;
      TileViewInstance currentPl =
          current instanceof TileViewInstance ? (TileViewInstance) current : null;
      AmbientRenderer plRenderer =
          currentPl != null ? currentPl : createRenderer(interactiveFactory);
      return plRenderer.createTileView(plTileContent, container, tileId);
    } else {
      // Any other type, including null, throws UnsupportedContentException.
      throw new UnsupportedContentException();
    }
  }

  private AmbientRenderer createRenderer(AmbientRendererFactory factory) {
    // Detaching first releases the old renderer and clears current before the factory runs.
    onDetach();
    AmbientRenderer newRenderer = factory.createRenderer(controller);
    // Replays each saved value through the same setter that saved it, so the new renderer matches
    // what callers last set.
    newRenderer.setTileIndex(tickInterval);
    newRenderer.setVisible(lowBit);
    newRenderer.setFocused(burnInProtection);
    newRenderer.setPageIndex(updateMode);
    current = newRenderer;
    return newRenderer;
  }

  @Override
  public void onDetach() {
    // current is cleared even if it was already null, so the next createTileView always builds a
    // new renderer.
    if (current != null) {
      current.onDetach();
    }
    current = null;
  }

  @Override
  public void attachContainer(ViewGroup container) {
    if (current != null) {
      current.attachContainer(container);
    }
  }

  @Override
  public void dump(Printer p) {
    if (current != null) {
      current.dump(p);
    }
  }

  @Override
  public void onShow() {
    if (current != null) {
      current.onShow();
    }
  }

  @Override
  public void onHide() {
    if (current != null) {
      current.onHide();
    }
  }

  @Override
  public void onDestroy() {
    // current is kept after destroy; only onDetach clears it.
    if (current != null) {
      current.onDestroy();
    }
  }

  @Override
  public void setVisible(boolean lowBit) {
    if (current != null) {
      current.setVisible(lowBit);
    }
    // The value is saved even when no renderer exists, so it reaches the next renderer that gets
    // created.
    this.lowBit = lowBit;
  }

  @Override
  public void setTileIndex(int tickInterval) {
    if (current != null) {
      current.setTileIndex(tickInterval);
    }
    this.tickInterval = tickInterval;
  }

  @Override
  public void setPageIndex(int updateMode) {
    if (current != null) {
      current.setPageIndex(updateMode);
    }
    this.updateMode = updateMode;
  }

  @Override
  public void setFocused(boolean inBurnInProtection) {
    if (current != null) {
      current.setFocused(inBurnInProtection);
    }
    this.burnInProtection = inBurnInProtection;
  }

}
