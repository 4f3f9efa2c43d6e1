// Stand-in for the library type that the project passes as the target of an operation handler
// (NoOpOperationHandler) and of a render step (SwitchFunction2 kind 8): only its identity is used.
package unnamed;

public interface RenderTarget {
}
