// Stand-in for Guava's Optional: a present value or none (AbsentValue.INSTANCE).
package unnamed;

import java.util.Objects;

public abstract class OptionalValue<T> {
    OptionalValue() {}

    /** The present value; null throws NullPointerException. */
    public static <T> OptionalValue<T> of(T value) {
        return new Present<>(Objects.requireNonNull(value));
    }

    public abstract boolean isPresent();

    /** The value; throws IllegalStateException when absent. */
    public abstract T get();

    private static final class Present<T> extends OptionalValue<T> {
        private final T value;

        Present(T value) {
            this.value = value;
        }

        @Override
        public boolean isPresent() {
            return true;
        }

        @Override
        public T get() {
            return value;
        }

        @Override
        public boolean equals(Object object) {
            return object instanceof Present && value.equals(((Present<?>) object).value);
        }

        @Override
        public int hashCode() {
            return 0x598df91c + value.hashCode();
        }

        @Override
        public String toString() {
            return "Optional.of(" + value + ")";
        }
    }
}
