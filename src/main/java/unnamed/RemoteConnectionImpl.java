/*
 * Routes a widget's event calls through its RcConfig and turns every failure into a
 * RemoteCallException that names the call.
 */
package unnamed;

/**
 * A widget's connection to its provider for events: a call runs on the bound widget provider
 * (through the widget's RcConfig, as its requests do), and any failure of it fails the returned
 * future with a RemoteCallException.
 */
public final class RemoteConnectionImpl implements TileConfiguration {
    public final RcConfig config;

    public RemoteConnectionImpl(RcConfig config) {
        this.config = config;
    }

    /** Runs the call on the bound provider (a WearWidgetBinder); the name names the call. */
    public final ListenableResult call(String name, AsyncFunction call) {
        ListenableResult result = config.submitRequest(name, call);
        // Any Exception failure, whether from binding or from the call itself, becomes a
        // RemoteCallException with the original as its cause. A success passes through unchanged,
        // and the recovery runs directly on the completing thread.
        return FutureUtils.catchingAsync(result, Exception.class, new AsyncFunction() {
            @Override
            public ListenableResult apply(Object failure) {
                return RenderResult.immediateFailure(new RemoteCallException(name, (Throwable) failure));
            }
        }, DirectExecutor.INSTANCE);
    }
}
