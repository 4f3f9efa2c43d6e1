/*
 * Makes the factory base create a new no-op handler on each call.
 */
package unnamed;

public class OperationFactory extends OperationFactoryBase {

    @Override
    protected final OperationHandler createOperation() {
        return new NoOpOperationHandler();
    }
}
