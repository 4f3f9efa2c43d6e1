package unnamed;

import java.time.Duration;

/**
 * Freshness above zero schedules a refresh, capped at one day.
 */
public interface TileResponse2 {
    public Duration getFreshnessInterval();
    public boolean isCacheable();
}
