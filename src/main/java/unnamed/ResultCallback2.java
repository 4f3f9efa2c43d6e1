/*
 * Runs one of several deferred actions selected by kind, with two captured objects whose roles
 * depend on the kind. Most kinds are completion listeners: they read an already-finished future
 * and only log its failure. So run must be scheduled after that future is done. An unknown kind
 * throws when run.
 */
package unnamed;

import java.util.concurrent.Future;

/**
 * Listeners of futures and other deferred actions, chosen by kind (merged lambdas). The 4-argument
 * constructor only picks an overload; its last argument is unused.
 * <ul>
 *   <li>7: (AmbientModeSupport$AmbientController, SourceUpdate): a platform data update is handed to
 *       the controller's receiver on the controller's executor.
 *   <li>9: (DynamicDataPipeline, PendingAnimation): an enter animation ended, so the pipeline's
 *       controller no longer holds it as pending.
 *   <li>14: (ServiceConnector, Future): the idle-unbind check ran; a failure is logged.
 *   <li>17: (ProtoTilesRuntime, Future): a tile-enter event was sent; a failure is logged.
 *   <li>19: (Future, TileRendererImpl): a renderer's queued events were sent (SwitchFunction 5); a
 *       failure is logged.
 * </ul>
 */
public final class ResultCallback2 implements Runnable {
    private final Object first;
    private final Object second;
    private final int kind;

    public ResultCallback2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public ResultCallback2(Object first, Object second, int kind, Object unused) {
        this(first, second, kind);
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                ((androidx.wear.ambient.AmbientModeSupport$AmbientController) first).onUpdate(second);
                return;
            case 9:
                ((DynamicDataPipeline) first).host.pendingDispatch.remove(second);
                return;
            case 14: {
                // Kinds 14 and 17 hold the future second, while kind 19 holds it first; each cast
                // follows that order.
                Throwable failure = failureOf((Future) second);
                if (failure != null) {
                    ProtoTilesLogger.logErrorWithThrowable("ConnectionBinder", failure,
                            "Failed checking whether the idle connection can be unbound");
                }
                return;
            }
            case 17: {
                Throwable failure = failureOf((Future) second);
                if (failure != null) {
                    // The message adds the runtime's component in short flattened form, so the log
                    // shows which provider missed the enter event.
                    ProtoTilesLogger.logErrorWithThrowable("ProtoTilesPlConnection", failure,
                            "Failed sending the tile enter event to "
                                    + ((ProtoTilesRuntime) first).clientInfo.componentName.flattenToShortString());
                }
                return;
            }
            case 19: {
                Throwable failure = failureOf((Future) first);
                if (failure != null) {
                    ProtoTilesLogger.logErrorWithThrowable("ProtoTilesManagerImpl", failure,
                            "Failed sending the interaction events of " + ((TileRendererImpl) second).config);
                }
                return;
            }
            default:
                // A mis-wired kind fails loudly when run instead of doing nothing.
                throw new IllegalStateException("ResultCallback2 kind " + kind + " has no body here");
        }
    }

    /** The failure of a done future, or null when it succeeded. */
    private static Throwable failureOf(Future future) {
        try {
            // Gets the result without waiting; the future is expected to be complete already.
            Futures.getDone(future);
            return null;
        } catch (java.util.concurrent.ExecutionException e) {
            // An ExecutionException is unwrapped, so the logged failure is the call's own
            // exception.
            return e.getCause();
        } catch (RuntimeException e) {
            // A RuntimeException from getDone is returned as the failure itself, so run never
            // throws for a failed future.
            return e;
        }
    }
}
