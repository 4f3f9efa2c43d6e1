// Stand-in for AndroidX graphics-path's ConicConverter: turns one conic segment into quadratics
// and hands them out one at a time. The conversion is done here in Java.
package androidx.graphics.path;

public final class ConicConverter {
    /** Number of quadratics held in {@link #quadraticData}. */
    public int quadraticCount;
    /** Index of the next quadratic to hand out. */
    public int currentQuadratic;
    /**
     * The quadratics: a start point, then a control and an end point per quadratic, each end
     * point being the start of the next one (2 + 4 * quadraticCount floats).
     */
    public float[] quadraticData = new float[2 + 4 * 5];

    public ConicConverter() {}

    /**
     * Copies quadratic {@link #currentQuadratic} into points as start, control and end (six
     * floats) and moves to the next one.
     */
    public void nextQuadratic(float[] points) {
        int from = currentQuadratic * 4;
        System.arraycopy(quadraticData, from, points, 0, 6);
        currentQuadratic++;
    }

    /**
     * Converts the conic at conicPoints[offset..offset + 5] (start, control, end) with the given
     * weight into 2^n quadratics, n being the number of halvings (at most 5) that bring the
     * approximation error within tolerance. Writes them into quadraticPoints in the layout of
     * {@link #quadraticData} when it is large enough, and returns the count either way.
     */
    public int internalConicToQuadratics(float[] conicPoints, int offset, float[] quadraticPoints,
            float weight, float tolerance) {
        double x0 = conicPoints[offset];
        double y0 = conicPoints[offset + 1];
        double x1 = conicPoints[offset + 2];
        double y1 = conicPoints[offset + 3];
        double x2 = conicPoints[offset + 4];
        double y2 = conicPoints[offset + 5];
        // The distance between the conic and the quadratic with the same control points grows
        // with the second difference of the points, scaled by (w - 1) / (4 (w + 1)); each halving
        // divides it by four.
        double scale = (weight - 1.0) / (4.0 * (weight + 1.0));
        double ex = (x0 - 2 * x1 + x2) * scale;
        double ey = (y0 - 2 * y1 + y2) * scale;
        double error = Math.sqrt(ex * ex + ey * ey);
        int levels = 0;
        while (levels < 5 && !(error <= tolerance)) {
            error *= 0.25;
            levels++;
        }
        int count = 1 << levels;
        if (quadraticPoints.length < 2 + 4 * count) {
            return count;
        }
        quadraticPoints[0] = (float) x0;
        quadraticPoints[1] = (float) y0;
        int end = split(x0, y0, x1, y1, x2, y2, weight, levels, quadraticPoints, 2);
        // A non-finite result (huge weights or coordinates) falls back to the control point.
        for (int i = 2; i < end; i++) {
            if (!(Math.abs(quadraticPoints[i]) <= Float.MAX_VALUE)) {
                for (int j = 2; j < end - 2; j += 2) {
                    quadraticPoints[j] = (float) x1;
                    quadraticPoints[j + 1] = (float) y1;
                }
                break;
            }
        }
        return count;
    }

    /**
     * Halves the conic levels times and writes control and end point of every piece from index
     * at; returns the index after the last written float.
     */
    private static int split(double x0, double y0, double x1, double y1, double x2, double y2,
            double w, int levels, float[] out, int at) {
        if (levels == 0) {
            out[at] = (float) x1;
            out[at + 1] = (float) y1;
            out[at + 2] = (float) x2;
            out[at + 3] = (float) y2;
            return at + 4;
        }
        // In homogeneous form the halves of (p0, w p1, p2) are (p0, (p0 + w p1) / (1 + w), m) and
        // (m, (w p1 + p2) / (1 + w), p2) with m = (p0 + 2 w p1 + p2) / (2 + 2 w); both get the
        // weight sqrt((1 + w) / 2).
        double inv = 1.0 / (1.0 + w);
        double mx = (x0 + 2 * w * x1 + x2) * 0.5 * inv;
        double my = (y0 + 2 * w * y1 + y2) * 0.5 * inv;
        double half = Math.sqrt((1.0 + w) * 0.5);
        at = split(x0, y0, (x0 + w * x1) * inv, (y0 + w * y1) * inv, mx, my, half, levels - 1,
                out, at);
        return split(mx, my, (w * x1 + x2) * inv, (w * y1 + y2) * inv, x2, y2, half, levels - 1,
                out, at);
    }
}
