// Stand-in for the RemoteCompose document engine: where a runtime keeps the error that stopped its document
// (implemented by ErrorHolder).
package unnamed;

public interface ErrorState {
}
