/*
 * Lets a source written against execute and onTimeout satisfy TileSource. The default observe and
 * setFreshnessInterval forward to them with their arguments and result unchanged.
 */
package unnamed;

import java.time.Duration;
import java.util.concurrent.Executor;

/**
 * A tile source of one widget response (ResponseDispatcher), under the names it implements:
 * execute delivers the content to the observer, onTimeout takes the time left until the next
 * fetch.
 */
public interface ResponseSource extends TileSource {
    boolean execute(Executor executor, TileObserver observer);

    void onTimeout(Duration duration);

    @Override
    default boolean observe(Executor executor, TileObserver observer) {
        return execute(executor, observer);
    }

    @Override
    default void setFreshnessInterval(Duration interval) {
        onTimeout(interval);
    }
}
