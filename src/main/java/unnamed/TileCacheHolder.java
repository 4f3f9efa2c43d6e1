/*
 * Keeps one supplier of a cached result future, fixed at construction and read directly through
 * the public field.
 */
package unnamed;

import java.util.function.Supplier;

/**
 * Holds the supplier of a cached result future (SwitchFunction2 7 reads the future it supplies).
 */
public final class TileCacheHolder {
    public final Supplier futureSupplier;

    public TileCacheHolder(Supplier futureSupplier) {
        this.futureSupplier = futureSupplier;
    }
}
