// Stand-in for Guava's CollectPreconditions under its short kept name: d is checkEntryNotNull.
package unnamed;

public final class bde {
    private bde() {}

    /** Throws NullPointerException if the key or the value of a map entry is null. */
    public static void d(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
