package unnamed;

/** The channel of a widget renderer to its provider: runs a request on the bound provider. */
public interface RcChannel {
    /**
     * Runs the request with the bound provider (a WearWidgetBinder) once it is bound; requestDesc
     * names the request. The future fails when the provider cannot be bound or is not a widget
     * provider.
     */
    ListenableResult submitRequest(String requestDesc, AsyncFunction request);
}
