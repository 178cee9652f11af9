/* The lock of a graph's session (graph binding 13). */
package internal;

public final class SessionLock {
}
