// Stand-in for the dependency-injection provider (javax.inject.Provider) that the Phenotype client
// holds its executors and loggers in: each get() answers the current value.
package unnamed;

public interface Provider extends ValueSupplier {
    @Override
    Object get();
}
