/* A task for a worker pool: the runnable it runs. */
package sqlite;

public final class WorkerTask {
   public final Runnable runnable;

   public WorkerTask(Runnable runnable) {
      this.runnable = runnable;
   }
}
