/*
 * Holds, as an immutable value, the last time a tile was visible and the reason code for an update
 * request. Equality and hashing use both fields.
 */
package unnamed;

import java.time.Instant;

/** Parameters for {@code RequestHandler}. */
public final class RequestParams {
  /**
   * The last time the associated tile was visible.
   */
  public final Instant lastVisibleTime;

  /**
   * The reason for requesting an update.
   */
  public final int updateRequestReason;

  public RequestParams(Instant lastVisibleTime, int updateRequestReason) {
    // A null lastVisibleTime fails here with a NullPointerException, which lets hashCode call it
    // without a check.
    lastVisibleTime.getClass();
    this.lastVisibleTime = lastVisibleTime;
    this.updateRequestReason = updateRequestReason;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RequestParams)) {
      return false;
    }
    RequestParams other = (RequestParams) o;
    if (!FlowUtils.eq(lastVisibleTime, other.lastVisibleTime)) return false;
    return updateRequestReason == other.updateRequestReason;
  }

  @Override
  public int hashCode() {
    // Combines both fields with the usual 31 multiplier, so params that are equal get equal
    // hashes.
    return lastVisibleTime.hashCode() * 31 + updateRequestReason;
  }

  @Override
  public String toString() {
    return "RequestParams(lastVisibleTime=" + lastVisibleTime + ", updateRequestReason=" + updateRequestReason + ")";
  }
}
