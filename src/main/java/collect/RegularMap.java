/* The immutable map that the map builder builds, over its pairs in order. */
package collect;

import camera.pipe.ComponentProvider;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class RegularMap extends AbstractMap {
   private final Set entries;

   private RegularMap(Set entries) {
      this.entries = entries;
   }

   // The map of the first size pairs. A repeated key is left in builder.owner, and no map is made.
   public static RegularMap create(int size, Object[] entries, ComponentProvider builder) {
      Map pairs = new LinkedHashMap();
      for (int i = 0; i < size; i++) {
         Object key = entries[i * 2];
         Object value = entries[i * 2 + 1];
         if (pairs.containsKey(key)) {
            builder.owner = new DuplicateKey(key, pairs.get(key), value);
            return null;
         }
         pairs.put(key, value);
      }
      return new RegularMap(Collections.unmodifiableSet(pairs.entrySet()));
   }

   @Override
   public Set entrySet() {
      return this.entries;
   }
}
