/* Stand-in for the camera library's TorchFlashRequiredFor3aUpdateQuirk, which no registry here serves: an empty quirk class. */
package androidx.camera.camera2.compat.quirk;

public final class TorchFlashRequiredFor3aUpdateQuirk {
}
