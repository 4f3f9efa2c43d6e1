package unnamed;

import android.os.Bundle;

import java.nio.charset.Charset;

/** Represents the content of a ProtoTiles tile. */
public final class PlTileContent implements TileContentSource {

  public final NodeWrapper layout;

  public final ResourceBundle resources;

  public final Bundle pendingIntents;

  /**
   * Creates a {@link PlTileContent} for the given inputs.
   *
   * @param layout The {@link NodeWrapper} for the layout.
   * @param resources The {@link ResourceBundle} for the layout.
   * @param pendingIntents The {@link Bundle} of pending intents.
   */
  public PlTileContent(
      NodeWrapper layout,
      ResourceBundle resources,
      Bundle pendingIntents) {
    this.layout = layout;
    this.resources = resources;
    this.pendingIntents = pendingIntents;
  }

  /** Returns whether the layout root carries the "M3_PL" tag data. */
  @Override
  public boolean isIconReserved() {
    NodeSpec spec = this.layout.getLayoutWrapper();
    String tag = "M3_PL";
    // Only a root with inner case 1 and tag data can qualify. Any other root reports false.
    if ((spec.innerCase_ == 1) && spec.getInner().getModifiers().hasMetadata()) {
      TagData tagdata = spec.getInner().getModifiers().getMetadata().tagData_;
      Charset charset = ProtoInternal.UTF_8;
      // Empty tag data compares as "" without decoding. The match is exact and case-sensitive, so
      // "m3_pl" or a trailing byte gives false.
      return ((tagdata.size() == 0) ? "" : tagdata.decode(charset)).equals(tag);
    }
    return false;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PlTileContent)) {
      return false;
    }
    PlTileContent other = (PlTileContent) o;
    if (!FlowUtils.areEqual(layout, other.layout)) {
      return false;
    }
    if (!FlowUtils.areEqual(resources, other.resources)) {
      return false;
    }
    if (!FlowUtils.areEqual(pendingIntents, other.pendingIntents)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The three fields are combined with the multiplier 31, consistent with equals. All three must
    // be non-null here.
    return (layout.hashCode() * 31 + resources.hashCode()) * 31 + pendingIntents.hashCode();
  }

  @Override
  public final String toString() {
    return "PlTileContent(layout=" + layout + ", resources=" + resources + ", pendingIntents="
        + pendingIntents + ")";
  }
}
