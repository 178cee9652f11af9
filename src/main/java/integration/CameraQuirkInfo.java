/* A camera id with its quirk set (camera binding 27). */
package integration;

public final class CameraQuirkInfo {
   public final String cameraId;
   public final core.QuirkSet quirkSet;

   public CameraQuirkInfo(String cameraId, core.QuirkSet quirkSet) {
      this.cameraId = cameraId;
      this.quirkSet = quirkSet;
   }
}
