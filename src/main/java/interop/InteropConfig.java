/* The app's interop settings, which the caller puts in the app module. */
package interop;

public final class InteropConfig {
}
