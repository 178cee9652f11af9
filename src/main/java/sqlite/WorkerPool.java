/* A pool that runs tasks on its own thread. */
package sqlite;

public interface WorkerPool {
   void start();

   void stop();

   void post(WorkerTask task);
}
