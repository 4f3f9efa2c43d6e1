/*
 * AsyncFunction used as a step in future chains: apply reads kind and casts first, second and the
 * input to the types that kind needs, then returns a new future. Kind 2 starts a widget call on a
 * bound provider; kind 3 recovers from an interface mismatch by flipping the content factory's
 * provider mode and loading again.
 */
package unnamed;

import com.google.android.clockwork.prototiles.renderer.ContainerTypeSpec;

import java.time.Duration;
import java.util.function.Function;

/**
 * Asynchronous fallbacks and transforms that callers pass to future chains, chosen by kind. The
 * 4-argument constructor only picks an overload; its last argument is unused.
 * <ul>
 *   <li>2: (RcConfig, ContainerTypeSpec): given the bound widget provider (a WearWidgetBinder),
 *       sends it the widget request (WearWidgetCall 0) and gives the future of its answer, an
 *       RcTileResponse, failing after the channel's timeout.
 *   <li>3: (TileRendererImpl, RequestParams): the provider answered with another interface than
 *       the one asked (a DescriptorMismatchException): the renderer's content factory switches
 *       to the other provider kind and the request is made again that way.
 * </ul>
 */
public final class CallbackFunction implements AsyncFunction, Function {
    private final Object first;
    private final Object second;
    private final int kind;

    public CallbackFunction(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public CallbackFunction(Object first, Object second, int kind, Object unused) {
        this(first, second, kind);
    }

    @Override
    public ListenableResult apply(Object input) {
        switch (kind) {
            case 2: {
                RcConfig channel = (RcConfig) first;
                WearWidgetBinder provider = (WearWidgetBinder) input;
                WearWidgetCall call = new WearWidgetCall(provider, channel, (ContainerTypeSpec) second, 0);
                // The channel's timeout and executor bound and run the call, so a provider that
                // answers too slowly fails this future.
                return provider.call(call, channel.getTimeout(), channel.executor);
            }
            case 3: {
                TileRendererImpl renderer = (TileRendererImpl) first;
                RequestParams params = (RequestParams) second;
                DescriptorMismatchException mismatch = (DescriptorMismatchException) input;
                renderer.logWarning("Provider answered with another interface: " + mismatch.getMessage());
                ContentFactory factory = renderer.tileFactory;
                // The other kind of provider: a tile provider turns out to be a widget provider,
                // or the other way round. Content of the old kind cannot be sent back to it.
                factory.source.mode = factory.source.mode != 0 ? 0 : 1;
                // The mode after the flip chooses the loader. Example: mode 0 flips to 1, so
                // createFromContent(null) is used; mode 1 flips to 0, so a layout handler is
                // built.
                RequestHandler handler;
                if (factory.source.mode != 0) {
                    handler = factory.createFromContent(null);
                } else {
                    // Only the layout path needs the remaining freshness, read at retry time.
                    Duration freshness = renderer.getFreshnessRemaining();
                    handler = factory.createFromLayout(null, TileStateInfo.DEFAULT_INSTANCE, freshness, 1);
                }
                // The same request parameters are loaded again with the new handler; its future
                // replaces the failed one in the chain.
                return handler.load(params);
            }
            default:
                // Any other kind fails when applied, not when constructed.
                throw new IllegalStateException("CallbackFunction kind " + kind + " has no body here");
        }
    }
}
