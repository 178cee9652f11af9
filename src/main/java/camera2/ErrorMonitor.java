/* Watches the pipe's camera errors. */
package camera2;

public final class ErrorMonitor {
}
