/* The registry of a camera's callbacks. */
package integration;

public final class CallbackRegistry {
}
