/* The parameter store (graph binding 15). */
package internal;

/**
 * Takes the same three parameters as ParameterHandler and stores them unchanged. Nothing here uses
 * the lock or runs on the scope.
 */
public final class ParameterStore {
   public final SessionLock sessionLock;
   public final graph.GraphProcessor processor;
   public final coroutines.Scope scope;

   public ParameterStore(SessionLock sessionLock, graph.GraphProcessor processor, coroutines.Scope scope) {
      this.sessionLock = sessionLock;
      this.processor = processor;
      this.scope = scope;
   }
}
