/*
 * Holds the state the path iterators share: a conic mode of 2, a conic conversion tolerance of
 * 0.25 and an eight-float points buffer that fits four points. On a Dalvik VM it loads the native
 * path library when the class initializes.
 */
package unnamed;

public abstract class PathIteratorBase
{
   public final int conicMode;
   public final float[] points;
   public final float tolerance;

   static {
      String vmName = System.getProperty("java.vm.name");
      if("dalvik".equalsIgnoreCase(vmName)) {
         System.loadLibrary("androidx.graphics.path");
      }

   }

   public PathIteratorBase(int mode) {
      this.conicMode = 2;
      this.tolerance = 0.25F;
      this.points = new float[8];
   }

   public abstract boolean hasMoreSegments();

   public abstract int nextSegmentType(float[] points);
}
