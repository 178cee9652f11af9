/* A scope over an execution context. */
package scopes;

public final class ContextScope implements coroutines.Scope {
   public final coroutinecontext.ExecutionContext context;

   public ContextScope(coroutinecontext.ExecutionContext context) {
      this.context = context;
   }
}
