/*
 * Listener added to each submitted logging future: a failure writes one error line with the
 * comma-joined atom ids and the component hash, and a success is ignored.
 */
package unnamed;

import android.util.Log;

import j$.util.DesugarArrays;
import java.util.stream.Collectors;

import java.util.concurrent.Future;

final class FailedLogCallback extends FutureCallbackListener {

    final int[] atomIds;
    final MetricsCollector logger;

    public FailedLogCallback(MetricsCollector logger, Future future, int[] atomIds) {
        super(future);

        this.atomIds = atomIds;
        this.logger = logger;
    }

    @Override // FutureCallbackListener
    public final void onFailure(Throwable throwable) {
        // Ids {748, 751, 750} print as 748,751,750; an empty array, as from logLevel, leaves the
        // list empty.
        Log.e("ProviderStatsLoggerImpl",
                    "Failed to log atoms: "
                            + (String)
                            DesugarArrays.stream(atomIds)
                                    .mapToObj(new IntToStringFunction())
                                    .collect(Collectors.joining(","))
                                            + " from component: "
                            + logger.componentHash, throwable);
    }

    @Override // FutureCallbackListener
    public final void onSuccess(Object object) {
        Void v = (Void) object;

        return;
    }
}
