/* Dispatches work to an executor; a one-element context. */
package coroutines;

import coroutinecontext.ExecutionContext;
import java.util.concurrent.Executor;

public final class ExecutorDispatcher extends ExecutionContext {
   public final Executor executor;

   public ExecutorDispatcher(Executor executor) {
      this.executor = executor;
      this.elements.put(ExecutorDispatcher.class, this);
   }
}
