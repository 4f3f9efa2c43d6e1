// Stand-in for Guava's Absent: the OptionalValue with no value.
package unnamed;

public final class AbsentValue extends OptionalValue<Object> {
    public static final AbsentValue INSTANCE = new AbsentValue();

    private AbsentValue() {}

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public String toString() {
        return "Optional.absent()";
    }
}
