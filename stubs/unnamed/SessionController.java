// Stand-in for the layout-rendering library (a renderer): a platform data provider that pushes its values
// to a receiver on an executor.
package unnamed;

import androidx.wear.ambient.AmbientModeSupport$AmbientController;

import java.util.concurrent.Executor;

public interface SessionController {
    void attach(Executor executor, AmbientModeSupport$AmbientController receiver);

    void detach();

    /** Runs work the provider has scheduled; a provider without such work does nothing. */
    default void runScheduled() {
    }
}
