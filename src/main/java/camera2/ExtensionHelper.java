/* Helps with camera extension sessions. */
package camera2;

public final class ExtensionHelper {
}
