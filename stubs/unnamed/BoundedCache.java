// Stand-in for AndroidX Collection's least-recently-used cache (LruCache), kept under this name;
// Android's LruCache does the work.
package unnamed;

import android.util.LruCache;

public class BoundedCache extends LruCache {
    public BoundedCache(int maxSize) {
        super(maxSize);
    }
}
