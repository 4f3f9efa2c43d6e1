// Stand-in for Play services' request to register a listener: the registration (subscription and
// cleanup) and the completion source of its task.
package unnamed;

public final class ListenerRequest implements ItemContext {
    public final Object registration;
    public final Object completionSource;

    public ListenerRequest(Object registration, Object completionSource) {
        this.registration = registration;
        this.completionSource = completionSource;
    }
}
