/*
 * Immutable result of a tile fetch, holding the document bytes, a title that may be null and a
 * bundle of pending intents. It always reports itself as cacheable with a freshness interval of
 * Duration.ZERO. withTitle builds a copy that differs only in its title. Equality and hashing use
 * the three fields; the timeout is the same for every instance and is left out.
 */
package unnamed;

import android.os.Bundle;

import java.time.Duration;

public final class RcTileResponse implements TileFetchResult {
  public final RcDocBytes document;
  public final String title;
  public final Bundle pendingIntents;
  private final Duration timeout;

  public RcTileResponse(RcDocBytes document, String title, Bundle pendingIntents) {
    this.document = document;
    this.title = title;
    this.pendingIntents = pendingIntents;
    final Duration zero = Duration.ZERO;
    zero.getClass();
    this.timeout = zero;
  }

  public static RcTileResponse withTitle(RcTileResponse prev, String title) {
    return new RcTileResponse(prev.document, title, prev.pendingIntents);
  }

  @Override
  public final Duration getFreshnessInterval() {
    return timeout;
  }

  @Override
  public final boolean isCacheable() {
    return true;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RcTileResponse)) {
      return false;
    }
    RcTileResponse other = (RcTileResponse) obj;
    if (!FlowUtils.areEqual(this.document, other.document)) {
      return false;
    }
    if (!FlowUtils.areEqual(this.title, other.title)) {
      return false;
    }
    if (!FlowUtils.areEqual(this.pendingIntents, other.pendingIntents)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // hashCode is called directly on document and pendingIntents, so both must be non-null here,
    // while a null title contributes 0.
    int result = this.document.hashCode() * 31;
    String title = this.title;
    return ((result + (title == null ? 0 : title.hashCode())) * 31) + this.pendingIntents.hashCode();
  }

  @Override
  public final String toString() {
    return "RcTileResponse(document=" + this.document + ", title=" + this.title + ", pendingIntents=" + this.pendingIntents + ")";
  }
}
