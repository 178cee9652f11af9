/* The parameter handler (graph binding 12). */
package internal;

/**
 * Only stores the session lock, graph processor and scope. ParameterStore takes the same three
 * types in the same order.
 */
public final class ParameterHandler {
   public final SessionLock sessionLock;
   public final graph.GraphProcessor processor;
   public final coroutines.Scope scope;

   public ParameterHandler(SessionLock sessionLock, graph.GraphProcessor processor, coroutines.Scope scope) {
      this.sessionLock = sessionLock;
      this.processor = processor;
      this.scope = scope;
   }
}
