package unnamed;

import java.time.Instant;

/** Signals that a tile is visible between a start and an end time. */
public final class TileVisibleEvent {
  /** The start time when the tile is signalled as visible. */
  public final Instant startTime;

  /** The end time when the tile is signalled as no longer visible. */
  public final Instant endTime;

  /**
   * Times are stored as given. Neither null nor the order of start and end is checked.
   */
  public TileVisibleEvent(Instant startTime, Instant endTime) {
    this.startTime = startTime;
    this.endTime = endTime;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TileVisibleEvent)) return false;
    TileVisibleEvent that = (TileVisibleEvent) o;
    if (!FlowUtils.equal(startTime, that.startTime)) return false;
    if (!FlowUtils.equal(endTime, that.endTime)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Both times must be non-null, or hashCode throws a NullPointerException.
    int resul = startTime.hashCode();
    resul = 31 * resul + endTime.hashCode();
    return resul;
  }

  @Override
  public String toString() {
    return "TileVisibleEvent(startTime=" + startTime + ", endTime=" + endTime + ")";
  }
}
