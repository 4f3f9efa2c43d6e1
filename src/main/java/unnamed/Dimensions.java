/*
 * Mutable width and height pair. The no-argument constructor gives 1 by 1, and toString then
 * prints "1.0x1.0".
 */
package unnamed;

/** A width and height pair. */
public final class Dimensions {
    public float width;
    public float height;

    public Dimensions(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return width + "x" + height;
    }

    public Dimensions() {
        this(1f, 1f);
    }
}
