/* A box holding one value: a camera id, or the pipe component behind a backend. */
package model;

public final class ValueBox {
   public final Object value;

   public ValueBox(Object value) {
      this.value = value;
   }
}
