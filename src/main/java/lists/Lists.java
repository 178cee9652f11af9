/* Makes lists. */
package lists;

import java.util.ArrayList;
import java.util.Arrays;

public final class Lists {
   @SafeVarargs
   public static <T> ArrayList<T> arrayListOf(T... items) {
      // Copies the varargs into a new ArrayList, so the result can grow.
      return new ArrayList<>(Arrays.asList(items));
   }
}
