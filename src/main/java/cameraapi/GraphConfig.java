/* What a camera graph is asked for: the camera, the session mode and the default listeners. */
package cameraapi;

public final class GraphConfig {
   public final String cameraId;
   public final int sessionMode;
   public final java.util.List defaultListeners;

   public GraphConfig(String cameraId, int sessionMode, java.util.List defaultListeners) {
      this.cameraId = cameraId;
      this.sessionMode = sessionMode;
      this.defaultListeners = defaultListeners;
   }
}
