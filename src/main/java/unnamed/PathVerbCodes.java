/*
 * Table of the seven type codes, 1 to 7, that ConicPathIterator produces from platform verbs 0 to
 * 6.
 */
package unnamed;

public final class PathVerbCodes
{
   public static final int[] verbCodes = new int[]{1, 2, 3, 4, 5, 6, 7};
}
