/* Makes scopes. */
package coroutines;

import coroutinecontext.ExecutionContext;
import scopes.ContextScope;

/**
 * Wraps the given execution context in a new ContextScope on each call, with nothing cached.
 */
public final class Scopes {
   public static ContextScope create(ExecutionContext context) {
      return new ContextScope(context);
   }
}
