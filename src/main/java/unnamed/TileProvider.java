/*
 * Wraps the provider's service object unchanged; getService returns the same reference that was
 * passed to the constructor.
 */
package unnamed;

/**
 * The connection side of a tile provider: the service object that the callbacks sent to the
 * provider (provider info and subscription, SwitchFunction2 0 and 1) wrap.
 */
public final class TileProvider {
    private final Object service;

    public TileProvider(Object service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}
