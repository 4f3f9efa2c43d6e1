/*
 * Delivers a ready RcTileResponse: execute posts a kind-0 DispatchTask on the given executor,
 * which wraps the response as TileContent for the observer, and always returns true.
 */
package unnamed;

import java.time.Duration;

import java.util.concurrent.Executor;

public final class ResponseDispatcher implements ResponseSource {
    public final RcTileResponse response;

    public ResponseDispatcher(RcTileResponse response) {
        this.response = response;
    }

    @Override
    public final void onTimeout(Duration duration) {
        duration.getClass();
    }

    @Override
    public final void close() {
    }

    @Override
    public final boolean execute(Executor executor, TileObserver onResultListener) {
        executor.getClass();
        executor.execute(new DispatchTask(onResultListener, this, 0));
        return true;
    }
}
