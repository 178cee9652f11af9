/* A job under a parent job, or a root job when the parent is null; a one-element context. */
package coroutines;

import coroutinecontext.ExecutionContext;

public final class ChildJob extends ExecutionContext implements Job {
   public final Job parent;

   public ChildJob(Job parent) {
      this.parent = parent;
      this.elements.put(ChildJob.class, this);
   }
}
