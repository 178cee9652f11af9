/* The use-case threading bundle: scope, camera executor and its dispatcher (camera binding 11). */
package impl;

public final class UseCaseThreads {
   public final scopes.ContextScope scope;
   public final java.util.concurrent.Executor executor;
   public final coroutines.ExecutorDispatcher dispatcher;

   public UseCaseThreads(scopes.ContextScope scope, java.util.concurrent.Executor executor, coroutines.ExecutorDispatcher dispatcher) {
      this.scope = scope;
      this.executor = executor;
      this.dispatcher = dispatcher;
   }
}
