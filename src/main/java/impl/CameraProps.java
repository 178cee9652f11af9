/* A camera's properties: its config and its metadata (camera binding 3). */
package impl;

public final class CameraProps {
   public final model.ValueBox cameraConfig;
   public final cameraapi.CameraMetadataView metadata;

   public CameraProps(model.ValueBox cameraConfig, cameraapi.CameraMetadataView metadata) {
      this.cameraConfig = cameraConfig;
      this.metadata = metadata;
   }
}
