// Stand-in for Kotlin's kotlin.Unit as the project's lambda and coroutine bodies return it: the
// one "no value" object (kotlin.Unit itself is final).
package unnamed;

public final class NullHandle {
    public static final NullHandle INSTANCE = new NullHandle();
    /** The same object, under the spelling FontKey uses. */
    public static final NullHandle instance = INSTANCE;

    private NullHandle() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
