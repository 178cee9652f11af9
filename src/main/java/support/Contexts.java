/* Joins execution contexts. */
package support;

import coroutinecontext.ExecutionContext;

public final class Contexts {
   public static ExecutionContext plus(ExecutionContext a, ExecutionContext b) {
      // Only calls a.plus(b), so a must not be null and the order is a then b.
      return a.plus(b);
   }
}
