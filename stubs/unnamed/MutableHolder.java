// Stand-in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef (a local variable captured and changed by
// a lambda): one mutable value.
package unnamed;

public final class MutableHolder {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
