/* The zero-shutter-lag control (camera binding 20). */
package impl;

public final class ZslControl {
   public final compat.CaptureHelper captureHelper;

   public ZslControl(compat.CaptureHelper captureHelper) {
      this.captureHelper = captureHelper;
   }
}
