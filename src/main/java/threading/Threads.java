/* The pipe's threads: the context that background work runs in. */
package threading;

public final class Threads {
   public final coroutinecontext.ExecutionContext backgroundContext;

   public Threads(coroutinecontext.ExecutionContext backgroundContext) {
      this.backgroundContext = backgroundContext;
   }
}
