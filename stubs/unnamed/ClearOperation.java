// Stand-in for the RemoteCompose document engine: an operation that clears a named value of the document's state
// (ClearNamedColor, ClearNamedFloat); implementers are equal by name.
package unnamed;

public interface ClearOperation {
}
