/*
 * Has the same shape as the provider-info callback but uses its own DESCRIPTOR, so the two binders
 * report different interfaces. The constructor hands that descriptor to BinderBase and keeps the
 * service and the kind in final fields.
 */
package unnamed;

/**
 * The binder of the subscription callback that the renderer sends a tile provider (transaction 9, SwitchFunction2 kind 1). It stands for the connection's service, which it wraps; the provider
 * holds it only to tell the renderer apart, and no call on it is answered here.
 */
public final class ProviderDisconnectCallback extends BinderBase {
    public static final String DESCRIPTOR = "unnamed.ProviderDisconnectCallback";

    /** The connection's service, as the tile provider's connection gives it. */
    public final Object service;
    private final int kind;

    public ProviderDisconnectCallback(Object service, int kind) {
        super(DESCRIPTOR);
        this.service = service;
        this.kind = kind;
    }
}
