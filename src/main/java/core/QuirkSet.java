/* The quirks of a camera. */
package core;

import java.util.List;

/**
 * Answers whether any quirk in the list is an instance of a given class, subclasses included. It
 * does this by a linear scan; an empty list gives false.
 */
public final class QuirkSet {
   public final List quirks;

   public QuirkSet(List quirks) {
      this.quirks = quirks;
   }

   public boolean contains(Class quirkClass) {
      for (Object quirk : this.quirks) {
         if (quirkClass.isInstance(quirk)) {
            return true;
         }
      }
      return false;
   }
}
