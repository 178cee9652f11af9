/* A scope that work runs in. */
package coroutines;

public interface Scope {
}
