/* Collects items that are handed on as one set. */
package collections;

import java.util.ArrayList;

public final class SetCollector {
   public final ArrayList items;

   public SetCollector(int expected) {
      this.items = new ArrayList(expected);
   }

   public void add(Object item) {
      this.items.add(item);
   }
}
