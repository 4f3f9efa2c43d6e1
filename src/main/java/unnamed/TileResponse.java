/*
 * Value object for a fetched tile: the tile update, its resources and a bundle of pending intents.
 * The constructor derives two values from the tile once. The first is the freshness interval, from
 * its millisecond field. The second is whether the tile's schema version is at least the minimum
 * supported one, which isCacheable reports. create null-checks its inputs and unwraps the nested
 * pending-intent bundle before constructing; equals, hashCode and toString use only the three
 * public fields.
 */
package unnamed;

import android.os.Bundle;

import java.time.Duration;

import java.util.Objects;

public final class TileResponse implements TileFetchResult {
  public final TileUpdate tile;
  public final ResourceBundle resources;
  public final Bundle pendingIntents;
  private final Duration freshness;
  private final boolean supported;

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TileResponse)) {
      return false;
    }
    TileResponse that = (TileResponse) other;
    return FlowUtils.equal(this.tile, that.tile)
        && FlowUtils.equal(this.resources, that.resources)
        && FlowUtils.equal(this.pendingIntents, that.pendingIntents);
  }

  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier combination over the same fields equals compares, calling
    // hashCode directly, so it relies on all three being non-null as create ensures.
    return ((this.tile.hashCode() * 31) + this.resources.hashCode()) * 31
        + this.pendingIntents.hashCode();
  }

  @Override
  public String toString() {
    return "PlTileResponse(tile=" + tile + ", resources=" + resources + ", pendingIntents="
        + pendingIntents + ")";
  }

  public TileResponse(TileUpdate tile,
                      ResourceBundle resources,
                      Bundle pendingIntents) {
    this.tile = tile;
    this.resources = resources;
    this.pendingIntents = pendingIntents;
    Duration freshness = Duration.ofMillis(tile.freshnessIntervalMillis_);
    freshness.getClass();
    this.freshness = freshness;
    Version schemaVersion = tile.getSchemaVersion();
    Version minimumVersion = ProtoVersions.MIN_SCHEMA_VERSION;
    // Major versions are compared first, then minor versions only on equal majors. For example,
    // with a minimum of 1.2, schema 1.3 and 2.0 count as supported and 1.1 does not.
    this.supported = schemaVersion.major_ > minimumVersion.major_
        || schemaVersion.major_ == minimumVersion.major_
        && schemaVersion.minor_ >= minimumVersion.minor_;
  }

  public static final TileResponse create(TileUpdate tile,
                                          ResourceBundle resources,
                                          Bundle pendingIntents) {
    // getClass() serves as a null check: a null tile or resources throws NullPointerException
    // here.
    tile.getClass();
    resources.getClass();
    Bundle pi;
    // The intents are read from the "pending_intents" entry of the passed bundle; a null outer
    // bundle or a missing entry both give Bundle.EMPTY, so create never stores null.
    if (pendingIntents != null) {
      Bundle value = (Bundle) BundleUtils.get(pendingIntents,
          "pending_intents", Bundle.class);
      pi = value != null
          ? Objects.requireNonNull(value)
          : Bundle.EMPTY;
    }
    else {
      pi = Bundle.EMPTY;
    }
    return new TileResponse(tile, resources, pi);
  }

  @Override
  public Duration getFreshnessInterval() {
    // Fixed at construction from tile.freshnessIntervalMillis_; a value of 0 gives Duration.ZERO.
    return this.freshness;
  }

  @Override
  public boolean isCacheable() {
    return this.supported;
  }

}
