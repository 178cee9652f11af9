/* Builds messages. */
package support;

public final class Strings {
   /**
    * For example, ("n=", "px", 3) gives "n=3 px"; a null value prints as "null".
    */
   public static String format(String prefix, String suffix, Object value) {
      return prefix + value + " " + suffix;
   }
}
