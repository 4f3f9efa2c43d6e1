/*
 * Mutable holder of three floats; total() returns their sum.
 */
package unnamed;

final class FloatTriple {
    public float first;
    public float second;
    public float third;

    public final float total() {
        return this.first + this.second + this.third;
    }
}
