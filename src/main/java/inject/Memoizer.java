/* A provider that asks the given one once, thread-safely, and then returns that same value, null included. */
package inject;

public final class Memoizer implements Provider {
   private final Provider provider;
   private boolean done;
   private Object value;

   private Memoizer(Provider provider) {
      this.provider = provider;
   }

   public static Provider memoize(Provider provider) {
      return new Memoizer(provider);
   }

   @Override
   public synchronized Object get() {
      if (!this.done) {
         this.value = this.provider.get();
         this.done = true;
      }
      return this.value;
   }
}
