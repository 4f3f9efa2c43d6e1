// Stand-in for the Long.hashCode(long) that Kotlin data classes call in their hashCode, under the
// name the project calls it by; hands on to the JDK.
package unnamed;

public final class LongHashKt {
    private LongHashKt() {}

    public static int hash(long value) {
        return Long.hashCode(value);
    }
}
