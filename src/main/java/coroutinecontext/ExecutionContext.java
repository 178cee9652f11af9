/* A set of context elements, one per element class. */
package coroutinecontext;

import java.util.LinkedHashMap;
import java.util.Map;

public class ExecutionContext {
   public final Map<Class, Object> elements = new LinkedHashMap<>();

   // A new context with the other's elements added, replacing those of the same class.
   public ExecutionContext plus(ExecutionContext other) {
      ExecutionContext sum = new ExecutionContext();
      sum.elements.putAll(this.elements);
      sum.elements.putAll(other.elements);
      return sum;
   }
}
