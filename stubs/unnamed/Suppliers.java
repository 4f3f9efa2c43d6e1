// Stand-in for Guava's Suppliers.ofInstance: a supplier of one fixed instance, equal to any other
// supplier of an equal instance.
package unnamed;

import java.util.Objects;

public final class Suppliers {
    private Suppliers() {}

    public static ValueSupplier ofInstance(Object instance) {
        return new InstanceSupplier(instance);
    }

    /**
     * Not Serializable here, unlike Guava's supplier from ofInstance, which is.
     */
    private static final class InstanceSupplier implements ValueSupplier {
        private final Object instance;

        InstanceSupplier(Object instance) {
            this.instance = instance;
        }

        @Override
        public Object get() {
            return instance;
        }

        @Override
        public boolean equals(Object object) {
            return object instanceof InstanceSupplier
                    && Objects.equals(instance, ((InstanceSupplier) object).instance);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(instance);
        }

        @Override
        public String toString() {
            return "Suppliers.ofInstance(" + instance + ")";
        }
    }
}
