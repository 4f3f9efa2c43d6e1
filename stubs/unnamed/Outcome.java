// Stand-in for Kotlin's kotlin.Result as the project boxes it: value is the result itself or a
// kotlin.Result.Failure (made by CollectionUtils.createFailure) holding the exception.
package unnamed;

import kotlin.Result;

public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }

    public static boolean isSuccess(Object value) {
        return !(value instanceof Result.Failure);
    }

    public static Throwable exceptionOrNull(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }

    /** Same as exceptionOrNull. */
    public static Throwable exceptionOf(Object value) {
        return exceptionOrNull(value);
    }

    public static String describe(Object value) {
        return value instanceof Result.Failure ? value.toString() : "Success(" + value + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Outcome && java.util.Objects.equals(value, ((Outcome) other).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return describe(value);
    }
}
