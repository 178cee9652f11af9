/* Adapts a camera's state for its callers (camera binding 23). */
package integration;

public final class StateAdapter {
}
