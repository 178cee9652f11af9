/* A camera's quirks, from its metadata (camera binding 7). */
package quirks;

import android.hardware.camera2.CameraCharacteristics;
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import camera2.MetadataImpl;
import core.QuirkSet;
import java.util.ArrayList;
import java.util.List;

public final class CameraQuirks {
   public final cameraapi.CameraMetadataView metadata;
   public final compat.StreamConfigCompat streamConfigCompat;

   public CameraQuirks(cameraapi.CameraMetadataView metadata, compat.StreamConfigCompat streamConfigCompat) {
      this.metadata = metadata;
      this.streamConfigCompat = streamConfigCompat;
   }

   // A front lens flips AF regions; a LEGACY camera fails auto-flash captures and needs the torch
   // for 3A updates. Null metadata (Do Not Disturb) has no quirks.
   public QuirkSet quirks() {
      List quirks = new ArrayList();
      if (this.metadata != null) {
         MetadataImpl metadata = (MetadataImpl)this.metadata;
         Integer facing = metadata.get(CameraCharacteristics.LENS_FACING);
         if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
            quirks.add(new AfRegionFlipHorizontallyQuirk());
         }
         Integer level = metadata.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
         if (level != null && level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
            quirks.add(new ImageCaptureFailWithAutoFlashQuirk());
            quirks.add(new TorchFlashRequiredFor3aUpdateQuirk());
         }
      }
      return new QuirkSet(quirks);
   }
}
