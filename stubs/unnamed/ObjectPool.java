// Stand-in for AndroidX Core's simple object pool (Pools.SimplePool) of two objects, kept under this
// name; its callers put objects back by writing elements and count.
package unnamed;

public final class ObjectPool {
    public Object elements = new Object[2];
    /**
     * Writes here skip SimplePool.release's duplicate and full-pool checks.
     */
    public int count;

    public ObjectPool() {}

    /** Takes the object put back last, or null when the pool is empty. */
    public Object acquire() {
        if (count == 0) {
            return null;
        }
        Object[] pool = (Object[]) elements;
        int last = count - 1;
        Object object = pool[last];
        pool[last] = null;
        count = last;
        return object;
    }
}
