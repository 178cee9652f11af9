/* Reads each camera's characteristics from the CameraManager once and keeps them as metadata. */
package camera2;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import java.util.HashMap;
import java.util.Map;

public final class MetadataCache {
   public final Context context;
   private final Map<String, MetadataImpl> metadata = new HashMap<>();

   public MetadataCache(Context context) {
      this.context = context;
   }

   // A CameraAccessException comes out wrapped, since the bindings that call this can't throw it.
   public synchronized MetadataImpl awaitMetadata(String cameraId) {
      MetadataImpl result = this.metadata.get(cameraId);
      if (result == null) {
         try {
            result = new MetadataImpl(this.context.getSystemService(CameraManager.class).getCameraCharacteristics(cameraId));
         } catch (CameraAccessException e) {
            throw new IllegalStateException("Failed to load metadata of camera " + cameraId, e);
         }
         this.metadata.put(cameraId, result);
      }
      return result;
   }
}
