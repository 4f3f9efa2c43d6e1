/*
 * Walks an android.graphics.Path one segment at a time through the platform PathIterator and
 * reports each segment as a type code from 1 to 7, replacing every conic with a run of quadratics
 * while conicMode is 2. One ConicConverter, created in the constructor, keeps quadraticData,
 * quadraticCount and currentQuadratic between calls to nextSegmentType. Each call first hands out
 * a quadratic still pending in the converter, and advances the platform iterator only when none
 * remain. A conic read from the platform refills the converter and yields its first quadratic at
 * once. The caller's points array carries every result back, so its contents are replaced on each
 * call.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathIterator;

import androidx.graphics.path.ConicConverter;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConicPathIterator extends PathIteratorBase
{
   /**
    * Holds the quadratics made from the latest conic; its cursor and count decide whether the next
    * call reads from here or from pathIterator.
    */
   private final ConicConverter conicConverter;
   private final PathIterator pathIterator;

   public ConicPathIterator(Path path, int mode) {
      super(2);
      PathIterator iterator = path.getPathIterator();
      // Throws NullPointerException when the path gives no iterator, before any field is assigned.
      iterator.getClass();
      this.pathIterator = iterator;
      this.conicConverter = new ConicConverter();
   }

   @Override
   public final boolean hasMoreSegments() {
      return this.pathIterator.hasNext();
   }

   @Override
   public final int nextSegmentType(float[] points) {
      points.getClass();
      ConicConverter converter = this.conicConverter;
      // While converter.currentQuadratic is below converter.quadraticCount,
      // converter.nextQuadratic(points) fills points and type 3 is returned without advancing the
      // path iterator.
      int current = converter.currentQuadratic;
      if(current < converter.quadraticCount) {
         converter.nextQuadratic(points);
         return 3;
      } else {
         // Copies the segment's points into points from index 0; for a conic the weight lands at
         // index 6, which is read below.
         int verb = this.pathIterator.next(points, 0);
         int[] verbCodes = PathVerbCodes.verbCodes;
         int type;
         // Platform verbs 0 to 6 map to types 1 to 7 by adding one, so verb 6 becomes type 7, the
         // code PathSegmentIterator treats as done; any other verb throws.
         switch(verb) {
         case 0:
            type = 1;
            break;
         case 1:
            type = 2;
            break;
         case 2:
            type = 3;
            break;
         case 3:
            type = 4;
            break;
         case 4:
            type = 5;
            break;
         case 5:
            type = 6;
            break;
         case 6:
            type = 7;
            break;
         default:
            throw new IllegalArgumentException("Unknown path segment type " + verb);
         }

         // Type 4 is a conic. Unless conicMode is 2 it is returned unchanged, with its weight
         // still in points[6] for the caller.
         if(type == 4) {
            if(this.conicMode == 2) {
               float weight = points[6];
               float tolerance = this.tolerance;
               int quadraticCount;
               String vmName = System.getProperty("java.vm.name");
               // On a Dalvik VM the native converter does the conversion; elsewhere it is done in
               // Java below, and the result goes into the same converter fields so both paths feed
               // the drain at the top of this method.
               if("dalvik".equalsIgnoreCase(vmName)) {
                  // The first call reports the count even when converter.quadraticData is too
                  // small. The buffer is then grown and the conversion repeated.
                  quadraticCount = converter.internalConicToQuadratics(points, 0, converter.quadraticData, weight, tolerance);
                  converter.quadraticCount = quadraticCount;
                  int doubled = quadraticCount + quadraticCount;
                  // Each quadratic after the shared start point adds a control point and an end
                  // point, so the buffer needs 2 + 4n floats: for n = 3 that is 3*4 + 2 = 14.
                  int requiredSize = doubled + doubled + 2;
                  if(requiredSize > converter.quadraticData.length) {
                     converter.quadraticData = new float[requiredSize];
                     quadraticCount = converter.internalConicToQuadratics(points, 0, converter.quadraticData, weight, tolerance);
                     converter.quadraticCount = quadraticCount;
                  }
               } else {
                  PackedPoint[] controlPoints = new PackedPoint[3];
                  long packed = PackedPoint.pack(points[0], points[1]);
                  controlPoints[0] = new PackedPoint(packed);
                  packed = PackedPoint.pack(points[2], points[3]);
                  controlPoints[1] = new PackedPoint(packed);
                  packed = PackedPoint.pack(points[4], points[5]);
                  controlPoints[2] = new PackedPoint(packed);
                  Curve curve = new Curve(controlPoints, weight);
                  float curveWeight = curve.weight;
                  PackedPoint[] curvePoints = (PackedPoint[])curve.points;
                  float x0 = ProtoUtil.getHighFloat(curvePoints[0].packed);
                  float x1 = ProtoUtil.getHighFloat(curvePoints[1].packed);
                  // deltaX and deltaY form the second difference p0 - 2*p1 + p2 of the three
                  // control points.
                  float deltaX = x0 - (x1 + x1) + ProtoUtil.getHighFloat(curvePoints[2].packed);
                  float y0 = ProtoUtil.getLowFloat(curvePoints[0].packed);
                  float y1 = ProtoUtil.getLowFloat(curvePoints[1].packed);
                  float deltaY = y0 - (y1 + y1) + ProtoUtil.getLowFloat(curvePoints[2].packed);
                  float weightOffset = curveWeight + -1.0F;
                  // scale is (w - 1) / (4 * (w + 1)), which is zero for weight 1. For points
                  // (0,0), (10,10), (20,0) and weight 2: deltaX = 0, deltaY = -20, scale = 1/12,
                  // giving an error of about 1.667.
                  float scale = weightOffset / ((2.0F + weightOffset) * 4.0F);
                  float errorY = deltaY * scale;
                  float errorX = scale * deltaX;
                  float error = (float)Math.sqrt(errorX * errorX + errorY * errorY);
                  // With that example error and tolerance 0.25 the loop below runs 1.667, 0.417,
                  // 0.104 and stops at 2 subdivisions; weight 1 gives 0 subdivisions.
                  int subdivisions = 0;

                  // Each subdivision quarters the error; at most five levels are used.
                  for(; subdivisions < 5 && !(error <= tolerance); error *= 0.25F, subdivisions++) {
                  }

                  ArrayList coordinates = new ArrayList();
                  // The start point goes in first and subdivideCurve appends the remaining
                  // coordinates, so the list already has the x, y layout that quadraticData takes
                  // on below.
                  ProtoUtil.appendPoint(coordinates, curvePoints[0].packed);
                  ProtoUtil.subdivideCurve(curve, coordinates, subdivisions);
                  Iterator iterator = coordinates.iterator();
                  iterator.getClass();

                  while(iterator.hasNext()) {
                     Object coordinate = iterator.next();
                     coordinate.getClass();
                     // The test fails only for NaN and the two infinities, and those are the only
                     // values that reach the fallback below.
                     if(Math.abs(((Number)coordinate).floatValue()) <= Float.MAX_VALUE) {
                        continue;
                     }

                     // A non-finite coordinate: every inner point falls back to the middle control point.
                     int pointCount = coordinates.size() / 2;
                     long middle = curvePoints[1].packed;
                     // Index 0 and the last point keep their values, so the curve still starts and
                     // ends in the same place; with 5 points, indices 1 to 3 are replaced.
                     for(int index = 1; index < pointCount - 1; index++) {
                        Float x = ProtoUtil.getHighFloat(middle);
                        int offset = index + index;
                        coordinates.set(offset, x);
                        coordinates.set(offset + 1, ProtoUtil.getLowFloat(middle));
                     }
                     break;
                  }

                  converter.quadraticData = CollectionUtils.toFloatArray(coordinates);
                  // Recovers the count from the 2 + 4n layout: 18 floats give (18 - 2) / 4 = 4
                  // quadratics.
                  quadraticCount = (converter.quadraticData.length - 2) / 4;
                  converter.quadraticCount = quadraticCount;
               }

               // Resetting the cursor to 0 lets the first quadratic be copied into points now and
               // reported as type 3, while later calls take the rest through the branch at the
               // top.
               converter.currentQuadratic = 0;
               if(quadraticCount > 0) {
                  converter.nextQuadratic(points);
               }

               return 3;
            } else {
               type = 4;
            }
         }

         return type;
      }
   }
}
