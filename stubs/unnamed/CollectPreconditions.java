// Stand-in for Guava's CollectPreconditions (checkEntryNotNull).
package unnamed;

public final class CollectPreconditions {
    private CollectPreconditions() {}

    /** Throws NullPointerException if the key or the value of a map entry is null. */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
