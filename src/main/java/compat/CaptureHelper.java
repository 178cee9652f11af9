/* Helps a camera take pictures; the camera component makes one for each caller. */
package compat;

public final class CaptureHelper {
}
