/* The extension state of a camera (camera binding 29). */
package extensions;

public final class ExtensionState {
}
