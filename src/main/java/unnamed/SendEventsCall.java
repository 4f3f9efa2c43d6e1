/*
 * Given a bound widget provider's binder, starts one call that carries the queued events. The call
 * uses the timeout and executor from the connection's RcConfig.
 */
package unnamed;

import java.util.List;

/**
 * Sends a widget's queued events (TileVisibleEvent) to its bound provider in one onEvents call
 * (WearWidgetCall operation 1): given the WearWidgetBinder, a future of the call's end. Kind 0 is
 * the only kind.
 */
public final class SendEventsCall implements AsyncFunction {
    private final RemoteConnection connection;
    private final List events;
    private final int kind;

    public SendEventsCall(RemoteConnection connection, List events, int kind) {
        this.connection = connection;
        this.events = events;
        this.kind = kind;
    }

    @Override
    public ListenableResult apply(Object binder) {
        if (kind != 0) {
            throw new IllegalStateException("SendEventsCall kind " + kind);
        }
        // The connection must be a RemoteConnectionImpl; any other RemoteConnection fails here
        // with a ClassCastException.
        RcConfig config = ((RemoteConnectionImpl) connection).config;
        WearWidgetBinder provider = (WearWidgetBinder) binder;
        return provider.call(new WearWidgetCall(events, provider, config, 1), config.getTimeout(), config.executor);
    }
}
