/*
 * Value object for one path segment: a type code, the segment's points and a conic weight. equals,
 * hashCode and toString all work from those three fields, so two segments built from the same data
 * compare equal.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Arrays;

public final class PathSegment
{
   private final PointF[] points;
   private final int type;
   private final float weight;

   public PathSegment(int type, PointF[] points, float weight) {
      this.type = type;
      this.points = points;
      this.weight = weight;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         Class ownClass = this.getClass();
         Class otherClass;
         if(other != null) {
            otherClass = other.getClass();
         } else {
            otherClass = null;
         }

         if(!FlowUtils.areEqual(ownClass, otherClass)) {
            return false;
         } else {
            other.getClass();
            boolean result;
            if(this.type != ((PathSegment)other).type) {
               result = false;
            } else if(!Arrays.equals(this.points, ((PathSegment)other).points)) {
               result = false;
            } else {
               result = this.weight == ((PathSegment)other).weight;
            }

            return result;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the three fields with multiplier 31: type 3, points hash h and weight 0 give
      // (3*31 + h)*31 + 0 = (93 + h)*31.
      return (this.type * 31 + Arrays.hashCode(this.points)) * 31 + Float.floatToIntBits(this.weight);
   }

   @Override
   public final String toString() {
      String typeName = String.valueOf(BooleanHashKt.segmentTypeName(this.type));
      String pointsText = Arrays.toString(this.points);
      pointsText.getClass();
      return "PathSegment(type=" + typeName + ", points=" + pointsText + ", weight=" + this.weight + ")";
   }
}
