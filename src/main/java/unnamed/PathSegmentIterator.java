/*
 * Adapts a Path into a java.util.Iterator of PathSegment objects. The constructor picks
 * ConicPathIterator on API level 34 and above and PathIteratorPreApi34Impl below it, and hasNext
 * and next both forward to that delegate. Each next call reads a type code into the delegate's
 * shared points buffer. It then returns the DONE or CLOSE sentinel, or a new PathSegment holding
 * PointF copies of the points, so a returned segment does not change when the buffer is reused.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.os.Build;

import androidx.graphics.path.PathIteratorPreApi34Impl;

import java.util.Iterator;

public final class PathSegmentIterator implements Iterator
{
   private final PathIteratorBase delegate;
   private final int conicMode;
   private final Path path;

   public PathSegmentIterator(Path path, int mode) {
      this.path = path;
      this.conicMode = 2;
      PathIteratorBase selected;
      if(Build.VERSION.SDK_INT >= 34) {
         selected = new ConicPathIterator(this.path, 2);
      } else {
         selected = new PathIteratorPreApi34Impl(this.path, 2);
      }

      this.delegate = selected;
   }

   /**
    * Lets a caller pass its own buffer instead of the delegate's, without the PathSegment that
    * next builds.
    */
   public final int nextSegmentType(float[] points) {
      return this.delegate.nextSegmentType(points);
   }

   @Override
   public final boolean hasNext() {
      return this.delegate.hasMoreSegments();
   }

   @Override
   public final Object next() {
      PathIteratorBase iterator = this.delegate;
      float[] points = iterator.points;
      int type = iterator.nextSegmentType(points);
      if(type == 7) {
         return PathSentinels.DONE;
      } else if(type == 6) {
         return PathSentinels.CLOSE;
      } else {
         float weight;
         // Only a conic (type 4) carries a weight, read from points[6] where the delegate leaves
         // it; every other segment stores 0.
         if(type == 4) {
            weight = points[6];
            type = 4;
         } else {
            weight = 0.0F;
         }

         // Type 0 is not a valid segment type.
         if(type == 0) {
            throw null;
         }

         // index sets the point count: type 1 takes one point, type 2 two, types 3 and 4 three,
         // type 5 four, and any other type gets an empty array.
         int index = type + -1;
         PointF[] segmentPoints;
         if(index != 0) {
            if(index != 1) {
               if(index != 2 && index != 3) {
                  if(index != 4) {
                     segmentPoints = new PointF[0];
                  } else {
                     segmentPoints = new PointF[4];
                     segmentPoints[0] = new PointF(points[0], points[1]);
                     segmentPoints[1] = new PointF(points[2], points[3]);
                     segmentPoints[2] = new PointF(points[4], points[5]);
                     segmentPoints[3] = new PointF(points[6], points[7]);
                  }
               } else {
                  segmentPoints = new PointF[3];
                  segmentPoints[0] = new PointF(points[0], points[1]);
                  segmentPoints[1] = new PointF(points[2], points[3]);
                  segmentPoints[2] = new PointF(points[4], points[5]);
               }
            } else {
               segmentPoints = new PointF[2];
               segmentPoints[0] = new PointF(points[0], points[1]);
               segmentPoints[1] = new PointF(points[2], points[3]);
            }
         } else {
            segmentPoints = new PointF[1];
            segmentPoints[0] = new PointF(points[0], points[1]);
         }

         return new PathSegment(type, segmentPoints, weight);
      }
   }

   @Override
   public final void remove() {
      BooleanHashKt.throwUnsupportedOperation();
   }
}
