/*
 * Read by the fetch code for the refresh delay and for whether the result may be cached.
 */
package unnamed;

import java.time.Duration;

/**
 * What a tile fetch gives: freshness above zero schedules a refresh, capped at one day.
 */
public interface TileFetchResult {
    public Duration getFreshnessInterval();
    public boolean isCacheable();
}
