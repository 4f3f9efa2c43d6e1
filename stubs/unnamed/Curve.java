// Stand-in for the AndroidX graphics-path conic holder (three control points and a weight) that
// the conic-to-quadratic subdivision works on: the members that the project calls.
package unnamed;

public final class Curve {
    /** A PackedPoint[3]: start, control and end point. */
    public final Object points;
    /** The conic weight; 1 makes the conic a quadratic. */
    public final float weight;

    public Curve(PackedPoint[] points, float weight) {
        this.points = points;
        this.weight = weight;
    }
}
