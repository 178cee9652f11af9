/* A job that work runs under. */
package coroutines;

public interface Job {
}
