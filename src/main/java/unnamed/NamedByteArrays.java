/*
 * Named set of distinct byte arrays. It holds a single array until a second distinct one arrives,
 * then an array of arrays. addContent appends without locks by compare-and-swap on content, and
 * compareTo orders an entry by comparing its name with a String argument.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

final class NamedByteArrays implements Comparable {
   private static final AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(NamedByteArrays.class, Object.class, "");
   /**
    * Either byte[] or byte[][]. It is always replaced as a whole and never changed in place, so a
    * compare-and-swap on the reference is enough.
    */
   private volatile Object content;
   public final String name;

   public NamedByteArrays(String name, byte[] content) {
      this.name = name;
      this.content = content;
   }

   // Holds a single array or an array of arrays; adds the bytes unless an equal array is already there
   static void addContent(NamedByteArrays entry, byte[] bytes) {
      int index = 0;
      Object current;
      byte[][] updated;
      // If another thread swapped content in the meantime, the swap fails and the loop re-reads
      // content. index is not reset because content only grows by appending, so the entries before
      // index were already compared.
      do {
         current = entry.content;
         if (!(current instanceof byte[])) {
            byte[][] arrays = (byte[][])current;
            int length;
            while (true) {
               length = arrays.length;
               if (index >= length) {
                  break;
               }

               if (Arrays.equals(bytes, arrays[index])) {
                  return;
               }

               ++index;
            }

            // Example: with three stored arrays and a new distinct one, the copy has length 4 and
            // the new bytes at index 3. An equal array returns without any write.
            updated = Arrays.copyOf(arrays, length + 1);
            updated[length] = bytes;
         } else {
            byte[] single = (byte[])current;
            if (Arrays.equals(bytes, single)) {
               return;
            }

            updated = new byte[2][];
            updated[0] = single;
            index = 1;
            updated[1] = bytes;
         }
      } while (!BooleanHashKt.compareAndSwap(updater, entry, current, updated));
   }

   @Override
   public final int compareTo(Object other) {
      return this.name.compareTo((String)other);
   }
}
