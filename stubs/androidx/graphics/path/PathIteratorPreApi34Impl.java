// Stand-in for AndroidX graphics-path's iterator for platforms before API 34 (no
// android.graphics.PathIterator there). This one walks the path in Java: it flattens the Path
// with Path.approximate into moves and lines, within the iterator's tolerance.
package androidx.graphics.path;

import android.graphics.Path;

import unnamed.PathIteratorBase;

public class PathIteratorPreApi34Impl extends PathIteratorBase {
    private static final int MOVE = 1;
    private static final int LINE = 2;
    private static final int DONE = 7;

    /** (fraction, x, y) triplets along the path, as Path.approximate gives them. */
    private final float[] approximation;
    private final int count;
    private int next;

    public PathIteratorPreApi34Impl(Path path, int mode) {
        super(mode);
        if (path.isEmpty()) {
            approximation = new float[0];
        } else {
            // The AndroidX iterator walks the path's own verbs natively; this stub only gives
            // moves and lines, so curves become runs of lines and closes never appear.
            approximation = path.approximate(tolerance);
        }
        count = approximation.length / 3;
    }

    @Override
    public boolean hasMoreSegments() {
        return next < count;
    }

    /**
     * A move fills points[0..1]; a line fills its start in points[0..1] and its end in
     * points[2..3]. Two neighbouring points at the same fraction of the length mark a jump, so the
     * second one starts a new contour with a move.
     */
    @Override
    public int nextSegmentType(float[] points) {
        if (next >= count) {
            return DONE;
        }
        int i = next++;
        float x = approximation[i * 3 + 1];
        float y = approximation[i * 3 + 2];
        if (i == 0 || approximation[i * 3] == approximation[(i - 1) * 3]) {
            points[0] = x;
            points[1] = y;
            return MOVE;
        }
        points[0] = approximation[(i - 1) * 3 + 1];
        points[1] = approximation[(i - 1) * 3 + 2];
        points[2] = x;
        points[3] = y;
        return LINE;
    }
}
