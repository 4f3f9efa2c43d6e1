// Stand-in for an AndroidX Core cache entry kept under this name: a value cached under a key.
package unnamed;

public class CacheEntry {
    public final Object value;

    public CacheEntry(Object value) {
        this.value = value;
    }
}
