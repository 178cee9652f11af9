/* How far the builders grow their arrays. */
package sizing;

public final class Capacity {
   // 1.5 times the length plus 1, or the next power of two at least as large as the need.
   public static int expand(int length, int needed) {
      if (needed < 0) {
         throw new AssertionError("cannot store more than MAX_VALUE elements");
      }
      int capacity = length + (length >> 1) + 1;
      if (capacity < needed) {
         capacity = Integer.highestOneBit(needed - 1) << 1;
      }
      return capacity < 0 ? Integer.MAX_VALUE : capacity;
   }
}
