/*
 * Supplier contract for flags; FilePhenotypeFlag's get resolves and caches the value.
 */
package unnamed;

public interface FlagSource extends ValueSupplier {
   @Override
   Object get();
}
