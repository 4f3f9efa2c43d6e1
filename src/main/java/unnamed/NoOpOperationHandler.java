/*
 * Operation handler built with null whose handle returns null, throwing only for a null target.
 */
package unnamed;

final class NoOpOperationHandler extends OperationHandler {
    public NoOpOperationHandler() {
        super(null);
    }

    @Override
    public final RenderResult handle(RenderTarget target, int context) {
        target.getClass().getName().hashCode();
        return null;
    }
}
