/* Checks a map entry before it is stored. */
package support;

public final class EntryChecks {
   public static void check(Object key, Object value) {
      if (key == null) {
         throw new NullPointerException("null key in entry: null=" + value);
      }
      if (value == null) {
         throw new NullPointerException("null value in entry: " + key + "=null");
      }
   }
}
