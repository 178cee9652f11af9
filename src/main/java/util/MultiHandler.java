/* A callback handler of a kind over two objects. */
package util;

public final class MultiHandler {
   public final int kind;
   public final Object first;
   public final Object second;

   public MultiHandler(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }
}
