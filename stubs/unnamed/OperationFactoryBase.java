// Stand-in for an outside library's operation factory base: it hands out the operations that its
// subclass creates.
package unnamed;

public abstract class OperationFactoryBase {
    protected abstract OperationHandler createOperation();

    public final OperationHandler newOperation() {
        return createOperation();
    }
}
