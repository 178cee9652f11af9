/* A camera's metadata, read from its characteristics. */
package camera2;

import android.hardware.camera2.CameraCharacteristics;

/**
 * Wraps one camera's CameraCharacteristics and reads values from it by key.
 */
public final class MetadataImpl implements cameraapi.CameraMetadataView {
   public final CameraCharacteristics characteristics;

   public MetadataImpl(CameraCharacteristics characteristics) {
      this.characteristics = characteristics;
   }

   /**
    * Delegates straight to CameraCharacteristics.get, so a key the camera does not report yields
    * null.
    */
   public <T> T get(CameraCharacteristics.Key<T> key) {
      return this.characteristics.get(key);
   }
}
