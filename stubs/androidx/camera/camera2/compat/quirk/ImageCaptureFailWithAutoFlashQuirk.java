/* Stand-in for the camera library's ImageCaptureFailWithAutoFlashQuirk, which no registry here serves: an empty quirk class. */
package androidx.camera.camera2.compat.quirk;

public final class ImageCaptureFailWithAutoFlashQuirk {
}
