/* A reference to what a provider builds, so that a binding can hold what is built after it. */
package refs;

public final class ControllerRef {
   public final inject.Provider target;

   public ControllerRef(inject.Provider target) {
      this.target = target;
   }

   public Object get() {
      return this.target.get();
   }
}
