/*
 * Two shared sentinel segments that mark a contour's close and the path's end.
 */
package unnamed;

import android.graphics.PointF;

/**
 * The segments that a PathSegmentIterator gives for the close of a contour (type 6) and the end
 * of the path (type 7): no points, no weight.
 */
public final class PathSentinels {
    /**
     * Single shared instances with empty point arrays and zero weight; every close or end yields
     * these same objects.
     */
    public static final PathSegment CLOSE = new PathSegment(6, new PointF[0], 0.0f);
    public static final PathSegment DONE = new PathSegment(7, new PointF[0], 0.0f);

    private PathSentinels() {
    }
}
