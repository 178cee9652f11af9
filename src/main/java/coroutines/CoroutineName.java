/* The name of the work in a context; a one-element context. */
package coroutines;

import coroutinecontext.ExecutionContext;

public final class CoroutineName extends ExecutionContext {
   public final String name;

   public CoroutineName(String name) {
      this.name = name;
      this.elements.put(CoroutineName.class, this);
   }
}
