/* A task that is dispatched once. */
package support;

public interface Task {
   Object dispatch();
}
