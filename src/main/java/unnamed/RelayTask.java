/*
 * Combines two roles in one class, selected by kind. As a ServiceCall it logs a parcel on the
 * relay service. As an AsyncFunction it wraps a binder in a proxy and runs a held call on it. What
 * target holds depends on the kind.
 */
package unnamed;

import android.os.IBinder;

/**
 * The relay client's steps, chosen by kind. 3: the call that logs the held ParamsParcel on the
 * relay service. 4: given the bound service's binder, runs the held ServiceCall on a
 * RelayServiceProxy over it; the future completes once the call is sent.
 */
public final class RelayTask implements ServiceCall, AsyncFunction {
    private final Object target;
    private final int kind;

    public RelayTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void call(TelemetryRelayApi service) {
        if (kind != 3) {
            throw new IllegalStateException("RelayTask kind " + kind + " is not a service call");
        }
        service.logAtom((ParamsParcel) target);
    }

    @Override
    public final ListenableResult apply(Object binder) {
        if (kind != 4) {
            throw new IllegalStateException("RelayTask kind " + kind + " does not take a binder");
        }
        ((ServiceCall) target).call(new RelayServiceProxy((IBinder) binder));
        // The held call has already run synchronously on this thread, so the future is returned
        // already complete, with null.
        return RenderResult.immediateFuture(null);
    }
}
