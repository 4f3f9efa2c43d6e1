// Stand-in for the RemoteCompose document engine: the states of a runtime: Ready until a document is loaded,
// Active while it is shown, Error after a frame failed, Released once the document is freed.
package unnamed;

public enum RuntimeState {
    Ready,
    Active,
    Error,
    Released
}
