/*
 * Pairs the connection's service with a kind number inside a binder whose interface is named by
 * DESCRIPTOR. The base class receives that descriptor first, and both fields are final and set
 * once in the constructor.
 */
package unnamed;

/**
 * The binder of the provider-info callback that the renderer sends a tile provider (transaction 8, SwitchFunction2 kind 0). It stands for the connection's service, which it wraps; the provider
 * holds it only to tell the renderer apart, and no call on it is answered here.
 */
public final class ProviderCallback extends BinderBase {
    public static final String DESCRIPTOR = "unnamed.ProviderCallback";

    /** The connection's service, as the tile provider's connection gives it. */
    public final Object service;
    private final int kind;

    public ProviderCallback(Object service, int kind) {
        super(DESCRIPTOR);
        this.service = service;
        this.kind = kind;
    }
}
