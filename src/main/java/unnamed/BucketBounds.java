/*
 * One step of a bucket table: bucketFor returns level for values below threshold, and the
 * level-only constructor uses a threshold near 2^31 as a catch-all.
 */
package unnamed;

public final class BucketBounds {
    public final int level;
    public final float threshold;

    public BucketBounds(float threshold, int level) {
        this.level = level;
        this.threshold = threshold;
    }

    public BucketBounds(float threshold, int level, byte[] marker) {
        this.threshold = threshold;
        this.level = level;
    }

    public BucketBounds(int level) {
        this.level = level;
        this.threshold = 2.14748365E9f;
    }
}
