/* A key that the map builder was given twice, with both of its values. */
package collect;

public final class DuplicateKey {
   public final Object key;
   public final Object value1;
   public final Object value2;

   public DuplicateKey(Object key, Object value1, Object value2) {
      this.key = key;
      this.value1 = value1;
      this.value2 = value2;
   }

   public IllegalArgumentException exception() {
      return new IllegalArgumentException("Multiple entries with same key: " + this.key + "=" + this.value1 + " and " + this.key + "=" + this.value2);
   }
}
