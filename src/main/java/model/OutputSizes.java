/* Output sizes of a camera, from its metadata (camera binding 10). */
package model;

public final class OutputSizes {
   public final cameraapi.CameraMetadataView metadata;

   public OutputSizes(cameraapi.CameraMetadataView metadata) {
      this.metadata = metadata;
   }
}
