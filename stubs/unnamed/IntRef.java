// Stand-in for Kotlin's kotlin.jvm.internal.Ref.IntRef (an int local captured and changed by a
// lambda): one mutable int.
package unnamed;

public final class IntRef {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
