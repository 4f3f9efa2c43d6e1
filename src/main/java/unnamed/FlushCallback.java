/*
 * Future callback for flushing interaction events. The manager restarts SysUi on both success and
 * failure, and a failure is also logged with its throwable, so a failed flush still leads to the
 * restart.
 */
package unnamed;

import java.util.concurrent.Future;

public final class FlushCallback extends FutureCallbackListener {
    final ProtoTilesManagerImpl manager;

    public FlushCallback(ProtoTilesManagerImpl manager, Future future) {
        super(future);
        this.manager = manager;
    }

    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        this.manager.restartSysUi();
    }

    @Override
    public final void onFailure(Throwable th) {
        ProtoTilesLogger.logErrorWithThrowable("ProtoTilesManagerImpl", th, "Failed flushing interaction events. Will proceed to restart SysUi.");
        this.manager.restartSysUi();
    }
}
