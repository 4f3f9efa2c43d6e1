// Stand-in for an outside library's operation base: an operation built with one argument that
// handles a render target and answers a render result (OperationFactory builds them).
package unnamed;

public abstract class OperationHandler {
    protected final Object argument;

    protected OperationHandler(Object argument) {
        this.argument = argument;
    }

    public abstract RenderResult handle(RenderTarget target, int context);
}
