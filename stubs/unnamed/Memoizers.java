// Stand-in for Guava's Suppliers.memoize: a supplier that asks the given one once, on the first
// get, and then keeps returning that value (thread-safe).
package unnamed;

import java.util.Objects;

public final class Memoizers {
    private Memoizers() {}

    public static ValueSupplier memoize(ValueSupplier delegate) {
        if (delegate instanceof Memoizing) {
            return delegate;
        }
        return new Memoizing(Objects.requireNonNull(delegate));
    }

    private static final class Memoizing implements ValueSupplier {
        private volatile ValueSupplier delegate;
        private Object value;

        Memoizing(ValueSupplier delegate) {
            this.delegate = delegate;
        }

        @Override
        public Object get() {
            if (delegate != null) {
                synchronized (this) {
                    ValueSupplier pending = delegate;
                    if (pending != null) {
                        value = pending.get();
                        // The volatile write publishes value; the delegate can then be dropped.
                        delegate = null;
                    }
                }
            }
            return value;
        }
    }
}
