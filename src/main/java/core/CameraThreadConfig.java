/* The app's camera thread settings: the executor that camera work runs on. */
package core;

public final class CameraThreadConfig {
   public final java.util.concurrent.Executor cameraExecutor;

   public CameraThreadConfig(java.util.concurrent.Executor cameraExecutor) {
      this.cameraExecutor = cameraExecutor;
   }
}
